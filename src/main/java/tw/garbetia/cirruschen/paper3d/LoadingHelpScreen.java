/*
 * On its first update, frees the main-menu images, loads the wallpaper, back button and help
 * images into Assets, and switches to HelpScreen. If update runs again before the switch takes
 * effect, it only switches, without reloading. present draws nothing.
 */
package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Screen;

public class LoadingHelpScreen extends Screen 
{
	int updattingTimes = 0;
	public LoadingHelpScreen(Game game) 
	{
		super(game);
	}

	@Override
	public void update(float deltaTime) 
	{
		updattingTimes++;
    	// Any call after the first skips the load and only repeats the switch.
    	if(updattingTimes > 1)
    	{
    		game.setScreen(new HelpScreen(game));
    		return;
    	}
		
    	//Unload part
    	Assets.mainMenu.dispose();
		// Both menu pixmaps are disposed without a null check, so they must have been loaded
		// earlier.
		Assets.mainBKG.dispose();
					
		Graphics g = game.getGraphics();
		Assets.WallpaperPattern = g.newPixmap("wallpaper.jpg", Graphics.PixmapFormat.ARGB4444, 1, 500);		
		Assets.backbutton = g.newPixmap("backbutton.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
		Assets.textHelp = g.newPixmap("help.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
		
		game.setScreen(new HelpScreen(game));
	}

	@Override
	public void present(float deltaTime) {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {}
}
