package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Screen;

/**
 * Waits while CopyImageTask copies the assets to external storage, then loads the menu images on
 * its first working update and switches to Paper3dMainMenuScreen. Later updates only switch.
 */
public class LoadingMainMenuScreen extends Screen 
{
	int updattingTimes = 0;
	public LoadingMainMenuScreen(Game game) 
	{
		super(game);
	}

	@Override
	public void update(float deltaTime) 
	{
		if(Assets.isCopyingFiles)
			return;
		
		updattingTimes++;
		// setScreen runs the new screen's first update before making it current, so a second
		// update comes and must not load the images again.
		if(updattingTimes > 1)
		{
			game.setScreen(new Paper3dMainMenuScreen(game));
			return;
		}
		
		Graphics g = game.getGraphics();
		// Paper3dMainMenuScreen's fields read these sizes, so they are loaded before it is created.
		Assets.mainBKG = g.newPixmap("menu_bkg.jpg", Graphics.PixmapFormat.RGB565, 1);
		Assets.mainMenu = g.newPixmap("mainmenu.png", Graphics.PixmapFormat.ARGB4444, 1);
		
		game.setScreen(new Paper3dMainMenuScreen(game));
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
