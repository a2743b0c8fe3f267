/*
 * Replaces the main menu images with the preview assets in a single update call, then switches to
 * SimplePreviewScreen. It frees both menu pixmaps and loads the background, then a table of
 * animation frames with one row per object group, filling only the first NumOfpixmpa2Show entries
 * of each row.
 */
package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Pixmap;
import tw.garbetia.cirruschen.framework.Screen;

public class LoadingSimplePreviewScreen extends Screen {
	
	public LoadingSimplePreviewScreen(Game game) {
		super(game);
	}
	
	@Override
	public void update(float deltaTime) {
		Assets.mainMenu.dispose();
		Assets.mainBKG.dispose();
        
        Graphics g = game.getGraphics();
        Assets.background = g.newPixmap("background.jpg", Graphics.PixmapFormat.RGB565,1,1f,1f);
        
        Assets.ObjectGroupAnimation= new Pixmap[Parameter.ObjectGroupTotalNumber][Assets.maxAnimationPictureNumber];
        String temString;
        for(int w=0;w<Parameter.ObjectGroupTotalNumber;++w)
		{
			for(int i=0;i<Parameter.objectGroup.NumOfpixmpa2Show[w];++i)
			{
				// Group and frame numbers in the file name count from one, so group 0, frame 2
				// loads pic1_3.png.
				temString="pic"+(w+1)+"_"+(i+1)+".png";
				Assets.ObjectGroupAnimation[w][i] = g.newPixmap(temString, Graphics.PixmapFormat.ARGB4444,1,1f,1f);
			}		
		}
        game.setScreen(new SimplePreviewScreen(game));
	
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
