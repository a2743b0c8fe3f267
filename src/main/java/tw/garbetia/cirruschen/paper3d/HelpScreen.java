/*
 * Shows a tiled wallpaper, a back button and a help image, and reacts to finger releases on the
 * two images. The constructor centres both images horizontally in the frame buffer and computes
 * factors that map touch coordinates from the display size in Parameter into frame-buffer space.
 * update tests each TOUCH_UP against both rectangles: the back button returns to the main menu and
 * the help image opens a browser chooser. The images must already be in Assets, which
 * LoadingHelpScreen loads before switching here.
 */
package tw.garbetia.cirruschen.paper3d;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import tw.garbetia.cirruschen.framework.FileIO;
import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Input;
import tw.garbetia.cirruschen.framework.Screen;

public class HelpScreen extends Screen 
{
	
	float scaledX = 1f, scaledY = 1f;
	int backButtonX = 350, backButtonY = 500;
	int backButtonWidth = 200, backButtonHeight = 50;
	int helpInfoX = 350, helpInfoY = 100;
	int helpInfoWidth = 200, helpInfHeight = 50;
	int patternWidth, patternHeight;
	
	public HelpScreen(Game game) 
	{
		super(game);
		// Example: a frame buffer 800 wide and a display 1600 wide give scaledX 0.5, so a touch at
		// x 1000 is tested as 500.
		scaledX = (float)game.getFrameBufferWidth() / Parameter.displayWidth;
        scaledY = (float)game.getFrameBufferHeight() / Parameter.displayHeight;
        
        // Only the x positions are derived. The back button keeps y 500 and its 200 by 50 hit
        // size, while the help box takes the image's own width and height.
        backButtonX = (game.getFrameBufferWidth() - Assets.backbutton.getWidth()) / 2;
        helpInfoX = (game.getFrameBufferWidth() - Assets.textHelp.getWidth()) / 2;
        
        helpInfoWidth = Assets.textHelp.getWidth();
        helpInfHeight = Assets.textHelp.getHeight();
        patternWidth = Assets.WallpaperPattern.getWidth();
        patternHeight = Assets.WallpaperPattern.getHeight();
	}

	@Override
	public void update(float deltaTime) 
	{	
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        // Handling stops at the first hit, so once a screen change is requested, the rest of this
        // batch of events is ignored here.
        for(int i = 0; i < len; i++)
        {
        	Input.TouchEvent event = touchEvents.get(i);
            if(event.type == Input.TouchEvent.TOUCH_UP)
            {
            	if(checkBound(event, backButtonX, backButtonY, backButtonWidth, backButtonHeight))
                {
            		game.doVibration(150);
            		game.setScreen(new Paper3dMainMenuScreen(game));
                    break;
                }
            	else if(checkBound(event, helpInfoX, helpInfoY, helpInfoWidth, helpInfHeight))
            	{
            		FileIO fileIO = game.getFileIO();
            		Context actContext = fileIO.getActContext();
            		game.doVibration(150);
            		openBrowser(
            				actContext, 
            				"http://docs.example/guide.html");          		
            		break;
            	}
            }
        }
	}

	/**
	 * Scale the location of touch point by the ratio between current display and original display
	 */
	private boolean checkBound(Input.TouchEvent event, int xShow, int yShow, int width, int height)
	{
		// Comparisons are strict and the far edge is reduced by 1. With x 350 and width 200, only
		// scaled x strictly between 350 and 549 counts, so the first and last columns miss.
		float scaledEventX = event.x * scaledX;
		float scaledEventY = event.y * scaledY;
		
		if(scaledEventX > xShow && scaledEventX < xShow + width - 1)
			if(scaledEventY > yShow && scaledEventY < yShow + height - 1)
				return true;
		return false;
	}
	
	public static void openBrowser(Context context, String url) 
    {
		String HTTP = "http://", HTTPS = "https://";
    	if(!url.startsWith(HTTP) && !url.startsWith(HTTPS))
    		url = HTTP + url;
    	// createChooser makes the system show an app picker titled "Chose browser" rather than
    	// opening a default handler. The context passed in is the Activity context taken from
    	// FileIO.
    	context.startActivity(Intent.createChooser(
    			new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }
	
	@Override
	public void present(float deltaTime) 
	{
		Graphics g = game.getGraphics();
		// The wallpaper is drawn first so the button and help image are painted over it.
		g.drawBitmap_Wallpaper(Assets.WallpaperPattern, patternWidth, patternHeight);
		g.drawPixmap(Assets.backbutton, backButtonX, backButtonY);
		g.drawPixmap(Assets.textHelp, helpInfoX, helpInfoY);
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {}

}
