/*
 * Loads the assets the settings screen draws: the wallpaper, background, object-group animation
 * frames, digit images, buttons and a long set of label images, all into Assets. It first frees
 * the main-menu images, which may be null. The heavy load runs only on the first update, guarded
 * both by updattingTimes and by counter. Every later call just switches to SettingScreen again.
 * Sounds are not loaded here: the array is created empty and only keySound is filled.
 */
package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Pixmap;
import tw.garbetia.cirruschen.framework.Screen;
import tw.garbetia.cirruschen.framework.Sound;

public class LoadingSettingScreen extends Screen 
{
	int counter = 0;
	/**
	 * Counts update calls; only the first reaches the loading code.
	 */
	int updattingTimes = 0;
	public LoadingSettingScreen(Game game) 
	{
		super(game);
	}

	@Override
	public void update(float deltaTime) 
	{
    	updattingTimes++;
    	if(updattingTimes > 1)
    	{
    		game.setScreen(new SettingScreen(game)); 
    		return;
    	}
		
		// Unlike the other loaders, these disposals are null-checked, so reaching this screen
		// without the menu images loaded does not fail.
		if(Assets.mainMenu != null)
    		Assets.mainMenu.dispose();
    	if(Assets.mainBKG != null)
    		Assets.mainBKG.dispose();
    	// counter is still 0 on the first call; it is raised after the switch below, so a repeat
    	// of this block would skip loading.
    	if(counter == 0)
		{
    		// Allocated with TotalSoundNumber null slots and not filled here, so code reached from
    		// this screen must not play Assets.sound entries unless they are loaded elsewhere.
    		Assets.sound = new Sound[Parameter.TotalSoundNumber];
    		// keySound is the only sound this screen loads.
    		Assets.keySound = game.getAudio().newSound("default_sound.ogg", 0);
    		
    		Graphics g = game.getGraphics();
			// RGB565 has no alpha channel, so the two full-screen images are stored opaque. The
			// overlays below use ARGB4444, which keeps transparency.
			Assets.WallpaperPattern = g.newPixmap("wallpaper.jpg", Graphics.PixmapFormat.RGB565, 1, 500);		
			Assets.background = g.newPixmap("background.jpg", Graphics.PixmapFormat.RGB565, 10, 1000);
			// Same [group][frame] layout as in LoadingMainGraphicScreen, but the frames go through
			// the five-argument newPixmap overload with different size arguments.
			Assets.ObjectGroupAnimation = new Pixmap[Parameter.ObjectGroupTotalNumber][Assets.maxAnimationPictureNumber];
	    	for(int w = 0; w < Parameter.ObjectGroupTotalNumber; w++)
	    	{
	    		// Frame names are 1-based: group index 1 frame index 0 reads "pic2_1.png".
	    		for(int i = 0; i < Parameter.objectGroup.NumOfpixmpa2Show[w]; i++)
	    		{
	    			String temString = "pic" + (w + 1) + "_" + (i + 1) + ".png";
	    			Assets.ObjectGroupAnimation[w][i] = g.newPixmap(temString, Graphics.PixmapFormat.ARGB4444, 1, 250, true);
	    		}    				
	    	}
	    	
			Assets.indicatorLeaf = g.newPixmap(
					"indicator_1.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.woodBar = g.newPixmap(
					"wood_bar.png", Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.ladybug = g.newPixmap(
					"ladybug.png", Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.woodBillboard = g.newPixmap(
					"wood_billboard.png", Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.numbers = new Pixmap[10];	
			// Digit images for 0 through 9, stored at the index matching their file name, for
			// example numbers[7] from "7.png".
			for(int i = 0; i < 10; i++)
			{
				String tmpStr = i + ".png";
				Assets.numbers[i] = g.newPixmap(
						tmpStr, Graphics.PixmapFormat.ARGB4444, 1, 500);	
			}
			Assets.ok = g.newPixmap(
					"ok.png", Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.negative = g.newPixmap(
					"negative.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			
			Assets.c = g.newPixmap(
					"c.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.dot = g.newPixmap(
					"dot.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.savebutton = g.newPixmap(
					"savebutton.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.soundbutton = g.newPixmap(
					"soundbutton.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.previewbutton = g.newPixmap(
					"previewbutton.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.backbutton = g.newPixmap(
					"backbutton.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			
			// From here on, each label image is loaded into its own Assets field with the same
			// format and arguments. Adding a label needs a new field in Assets plus a line here.
			Assets.textWidth = g.newPixmap("width.png", Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.textHeight = g.newPixmap("height.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.textObjectGroup = g.newPixmap("obj_group.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.textQuantity = g.newPixmap("quantity.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.textMovingType = g.newPixmap("movingtype.png", Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.textAnimation = g.newPixmap("animation.png", Graphics.PixmapFormat.ARGB4444, 1, 500);	
			
			// Several labels come as numbered parts, such as "1frame_refresh_time.png" and
			// "2frame_refresh_time.png", each part kept in its own field.
			Assets.text1FrameRefreshTime = g.newPixmap("1frame_refresh_time.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2FrameRefreshTime = g.newPixmap("2frame_refresh_time.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text1InitialX = g.newPixmap("1initial_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2InitialX = g.newPixmap("2initial_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);		
			Assets.text1InitialY = g.newPixmap("1initial_y.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2InitialY = g.newPixmap("2initial_y.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.text1InitialZ = g.newPixmap("1initial_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2InitialZ = g.newPixmap("2initial_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.text1Speed = g.newPixmap("1speed.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2Speed = g.newPixmap("2speed.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			
			Assets.text1StartingX = g.newPixmap("1starting_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2StartingX = g.newPixmap("2starting_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			// The x-axis group has five numbered parts; the y and z groups below have only
			// starting and ending pairs.
			Assets.text3ShiftX = g.newPixmap("3shift_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text4OffsetX = g.newPixmap("4offset_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text5OffsetX = g.newPixmap("5offset_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text1Z = g.newPixmap("1z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2Z = g.newPixmap("2z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.text1TravelingInterval = g.newPixmap("1traveling_interval.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2TravelingInterval = g.newPixmap("2traveling_interval.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text1EndingX = g.newPixmap("1ending_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2EndingX = g.newPixmap("2ending_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			
			Assets.text1StartingY = g.newPixmap("1starting_y.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2StartingY = g.newPixmap("2starting_y.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.text1EndingY = g.newPixmap("1ending_y.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2EndingY = g.newPixmap("2ending_y.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			
			Assets.text1StartingZ = g.newPixmap("1starting_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2StartingZ = g.newPixmap("2starting_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.text1EndingZ = g.newPixmap("1ending_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2EndingZ = g.newPixmap("2ending_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			
			Assets.textRepeating = g.newPixmap("repeating.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			Assets.textTrue = g.newPixmap("true.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.textFalse = g.newPixmap("false.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			
			Assets.textStartFromInitialX = g.newPixmap("start_from_initial_x.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
			
			Assets.text1ReferenceZ = g.newPixmap("1reference_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);
			Assets.text2ReferenceZ = g.newPixmap("2reference_z.png",
					Graphics.PixmapFormat.ARGB4444, 1, 500);	
		}
    		
    	
		// The switch is requested on every call, including the first, after loading. counter is
		// raised only afterwards, so the loaded assets are in place before SettingScreen is
		// constructed.
		game.setScreen(new SettingScreen(game));
		counter++;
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
