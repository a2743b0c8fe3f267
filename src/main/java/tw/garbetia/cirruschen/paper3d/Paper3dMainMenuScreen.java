/*
 * Shows the main menu and turns a touch release on one of its three rows into the matching loading
 * screen. The menu image is split into three equal horizontal bands below its top edge at y 290.
 * Touch coordinates are scaled from Parameter's display size to the frame buffer before the hit
 * test. present draws the background and menu images and reloads either one whose bitmap has been
 * recycled.
 */
package tw.garbetia.cirruschen.paper3d;

import java.util.List;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Input;
import tw.garbetia.cirruschen.framework.Screen;

public class Paper3dMainMenuScreen extends Screen {
    
    float scaledX = 1;
    float scaledY = 1;
    
    /**
     * Field initializers run after super(game), so game is already set here; the menu is centred
     * horizontally, and each of its three bands is a third of its height.
     */
    int mainMenu_x= (this.game.getFrameBufferWidth()-Assets.mainMenu.getWidth())/2;	
    int mainMenu_y=290;
    int mainMenu_y_shift = Assets.mainMenu.getHeight()/3;
    
    public Paper3dMainMenuScreen(Game game) {
        super(game);
        // Ratios from the configured display size to the frame buffer: a frame buffer 800 wide
        // over a display width of 1600 maps a touch at x 1000 to 500.
        scaledX = (float)game.getFrameBufferWidth()/Parameter.displayWidth;
        scaledY = (float)game.getFrameBufferHeight()/Parameter.displayHeight;
    }

    @Override
    public void update(float deltaTime) {

    	List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
        	Input.TouchEvent event = touchEvents.get(i);
            //touch up
            if(event.type == Input.TouchEvent.TOUCH_UP) {
            	// Band j starts at mainMenu_y plus j times the band height: with a 300-pixel menu,
            	// band 1 starts at y 390 and band 2 at 490.
            	for(int j=0;j<3;j++)
    			{
    				if (inBounds(event, mainMenu_x, mainMenu_y+j*mainMenu_y_shift, Assets.mainMenu.getWidth(), mainMenu_y_shift))
        			{
        				switch (j) 
        				{
						case 0:
							game.setScreen(new LoadingMainGraphicScreen(game));
							// Returning right after setScreen leaves the remaining events in this
							// batch unhandled.
							return;
						case 1:
							game.setScreen(new LoadingSettingScreen(game));
							return;
						case 2:
							game.setScreen(new LoadingHelpScreen(game));
							return;
						default:
							game.setScreen(new LoadingMainGraphicScreen(game));
							return;
						}
        			}
    			}
            }
        }
        
    }

    private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
    	float scaledEventX = event.x*scaledX;
    	float scaledEventY = event.y*scaledY;
        // Both edges are exclusive and the last pixel is left out too, so a band starting at 390
        // with height 100 accepts y strictly between 390 and 489.
        if(scaledEventX > x && scaledEventX < x + width - 1&& 
        		scaledEventY > y && scaledEventY < y + height - 1)
            return true;
        else
            return false;
    }

    
    @Override
    public void present(float deltaTime) {
        
        Graphics g = game.getGraphics();
        
        //Draw main menu Background
        if(!Assets.mainBKG.isBitmapRecycled()){
        	g.drawPixmap(Assets.mainBKG, 0, 0);
        }
        else{
        	// A recycled image is reloaded instead of drawn, so it appears again on the next
        	// frame.
        	Assets.mainBKG = g.newPixmap("menu_bkg.jpg", Graphics.PixmapFormat.RGB565,1);
        }
	
        if(!Assets.mainMenu.isBitmapRecycled()){
        	g.drawPixmap(Assets.mainMenu, mainMenu_x, mainMenu_y);
        }
        else{
        	Assets.mainMenu = g.newPixmap("mainmenu.png", Graphics.PixmapFormat.ARGB4444,1);
        }

    
    }
    
    @Override
    public void pause() {
    }
    
    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
    }
}
