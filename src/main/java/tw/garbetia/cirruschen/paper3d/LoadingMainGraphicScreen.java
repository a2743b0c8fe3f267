/*
 * On its first update, frees the main-menu images and any earlier background, then loads every
 * sound, the background and each object group's animation frames into Assets before switching to
 * MainGraphicScreen. Later calls only switch. The frame counts come from Parameter.objectGroup, so
 * those settings must be in place before this runs.
 */
package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Pixmap;
import tw.garbetia.cirruschen.framework.Screen;
import tw.garbetia.cirruschen.framework.Sound;

public class LoadingMainGraphicScreen extends Screen 
{
	int updattingTimes = 0;
	public LoadingMainGraphicScreen(Game game) 
	{
		super(game);
	}

	@Override
	public void update(float deltaTime) 
	{
		updattingTimes++;
    	if(updattingTimes <= 1)
    	{
    		//Unload part
    		Assets.mainMenu.dispose();
    		Assets.mainBKG.dispose();
    		
    		// The background may be absent if no earlier screen loaded it, hence the null check.
    		if(Assets.background != null)
    			Assets.background.dispose();
			
    		Assets.sound = new Sound[Parameter.TotalSoundNumber];
			for(int i = 0; i < Parameter.TotalSoundNumber; i++)
			{
				String tmpStr;
				// Names are 1-based with a two-digit pad below ten: i 0 gives "sound01.ogg", i 8
				// gives "sound09.ogg" and i 9 gives "sound10.ogg".
				if(i + 1 < 10)
					tmpStr = "sound0" + (i + 1) + ".ogg";
				else
					tmpStr = "sound" + (i + 1) + ".ogg";
				Assets.sound[i] = game.getAudio().newSound(tmpStr, 1);
			}
				
    		Graphics g = game.getGraphics();
    		Assets.background = g.newPixmapCheckAssets("background.jpg", Graphics.PixmapFormat.RGB565);
    		
    		Assets.ObjectGroupAnimation = new Pixmap[Parameter.ObjectGroupTotalNumber][Assets.maxAnimationPictureNumber];
    		for(int w = 0; w < Parameter.ObjectGroupTotalNumber; w++)
    		{
    			// Only NumOfpixmpa2Show[w] frames load per group. With 1-based names, group index
    			// 0 frame index 2 reads "pic1_3.png".
    			for(int i = 0; i < Parameter.objectGroup.NumOfpixmpa2Show[w]; i++)
    			{
    				String temString = "pic" + (w + 1) + "_" + (i + 1) + ".png";
    				Assets.ObjectGroupAnimation[w][i] = g.newPixmapCheckAssets(temString, Graphics.PixmapFormat.ARGB4444);
    			}    				
    		}
    		
    		game.setScreen(new MainGraphicScreen(game));    		
    		return;
    		
    	}
    	

		game.setScreen(new MainGraphicScreen(game));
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
