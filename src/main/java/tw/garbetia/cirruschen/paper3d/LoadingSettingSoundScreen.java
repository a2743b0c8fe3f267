/*
 * Loads the assets for the sound settings screen on its first update and then hands control to
 * SettingSoundScreen. It frees the main menu image and builds a key sound plus one sound per
 * configured slot. It loads the wallpaper and the settings labels, releases the background and
 * every object-group animation frame, then reloads the background. Later update calls skip the
 * loading and only switch screens again.
 */
package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Screen;
import tw.garbetia.cirruschen.framework.Sound;

public class LoadingSettingSoundScreen extends Screen {
	
	/**
	 * Counts finished loading passes; it is still zero during the one pass that loads, so the
	 * release block below runs there.
	 */
	int counter = 0;
	int updattingTimes = 0;
	
	public LoadingSettingSoundScreen(Game game) {
		super(game);
	}
	
	@Override
	public void update(float deltaTime) {
		// Counts calls to update; only the call that brings this to 1 does the loading work.
		updattingTimes++;
		
		if(updattingTimes>1)
		{
			game.setScreen(new SettingSoundScreen(game));
		}
		else
		{
			
			Assets.mainMenu.dispose();
			
			//Create Sound Buffer 
			Assets.keySound = game.getAudio().newSound("default_sound.ogg",0);
			Assets.sound=new Sound[Parameter.TotalSoundNumber];
			int i;
			String tmpStr;
			for(i=0;i<Parameter.TotalSoundNumber;i++)
			{
				// Sound files are numbered from one with two digits below ten, so slot 0 loads
				// sound01.ogg and slot 9 loads sound10.ogg.
				if(i+1<10)
				{
					tmpStr="sound0"+(i+1)+".ogg";
				}
				else
				{
					tmpStr="sound"+(i+1)+".ogg";
					
				}
				Assets.sound[i]=game.getAudio().newSound(tmpStr,1);
			}
			
			//Load Special Picture
			Graphics g = game.getGraphics();
	        Assets.WallpaperPattern = g.newPixmap("wallpaper.jpg", Graphics.PixmapFormat.RGB565,1,500);
	        Assets.play = g.newPixmap("play.png", Graphics.PixmapFormat.ARGB4444,1,500);
	        Assets.pause  = g.newPixmap("pause.png", Graphics.PixmapFormat.ARGB4444,1,500); 
	        Assets.textSoundNumber  = g.newPixmap("soundnumber.png", Graphics.PixmapFormat.ARGB4444,1,500);
			Assets.textSoundNo  = g.newPixmap("sound_no.png", Graphics.PixmapFormat.ARGB4444,1,500);
			Assets.textStartTime = g.newPixmap("start_time.png", Graphics.PixmapFormat.ARGB4444,1,500);
	   	 	Assets.textRepeatTime = g.newPixmap("repeating_time.png", Graphics.PixmapFormat.ARGB4444,1,500);
	   	 	Assets.textOnOff = g.newPixmap("on_off.png", Graphics.PixmapFormat.ARGB4444,1,500);
	   	 	
	   	 	//On the first pass, release the previous background and the objects' buffer, then load the background again
	   	 	if(counter==0)
	   	 	{
	   	 		// Frees the current background and each group's animation frames, with
	   	 		// NumOfpixmpa2Show giving how many frames each group holds, before the background
	   	 		// is reloaded below.
	   	 		Assets.background.dispose();
	   	 		for(int j=0;j<Parameter.ObjectGroupTotalNumber;j++)
	   		 	{
	   	 			for(i=0;i<Parameter.objectGroup.NumOfpixmpa2Show[j];i++)
	   	 			{
	   	 				Assets.ObjectGroupAnimation[j][i].dispose();
	   	 			}
	   		 	}
	   	 	}
	        Assets.background = g.newPixmap("background.jpg", Graphics.PixmapFormat.RGB565,10,1000);
	   	 	
			game.setScreen(new SettingSoundScreen(game));
			counter++;
			
		}
		
        
        
	}
	
	@Override
	public void present(float deltaTime) {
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
