/*
 * Wraps an Android Bitmap as the framework's Pixmap and keeps its pixel format alongside it. When
 * built with the five-argument constructor, it also records the original picture size and sample
 * size of a down-sampled load. A left-right flipped copy is created on demand by makeMirrorBitmap
 * and held next to the main bitmap, and dispose recycles both. Width and height are read live from
 * the bitmap, so after down-sampling they are the sampled dimensions, not the original ones.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Pixmap;

public class CirrusPixmap implements Pixmap 
{
	Bitmap bitmap;
	Bitmap mirrorBitmap;	
	private int originalWidth = -1; //Original width of the picture in bitmap if the picture is sampled down
	private int originalHeight = -1; //Original height of the picture in bitmap if the picture is sampled down
	/**
	 * Stays -1 unless the down-sampling constructor sets it, so -1 from getSampleSzie,
	 * getOriginalWidth or getOriginalHeight means the two-argument constructor was used.
	 */
	private int sampleSize = -1;
	
	Graphics.PixmapFormat format;
	
	public CirrusPixmap(Bitmap bitmap, Graphics.PixmapFormat format) 
	{
		this.bitmap = bitmap;
		this.format = format;
	}
	
	public CirrusPixmap(Bitmap bitmap, Graphics.PixmapFormat format, int reSetOriginalWidth, int reSetOriginalHeight, int reSetSampleSize) //This is used when the bitmap is sampled down 
	{
		this.bitmap = bitmap;
		this.format = format;
		this.originalWidth = reSetOriginalWidth;
		this.originalHeight = reSetOriginalHeight;
		this.sampleSize = reSetSampleSize;
	}
	
	@Override
	public int getWidth() 
	{
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() 
	{		
		return bitmap.getHeight();
	}

	@Override
	public Graphics.PixmapFormat getFormat() 
	{		
		return format;
	}

	@Override
	public void dispose() 
	{
		
		// The mirror exists only if makeMirrorBitmap was called, hence the null check before
		// recycling it.
		bitmap.recycle();
		if(mirrorBitmap != null)
			mirrorBitmap.recycle();
	}
	
	@Override
	public void makeMirrorBitmap()
	{
		Matrix m = new Matrix();
		// Scaling x by -1 and y by 1 flips the picture horizontally only, so the copy keeps the
		// source width and height.
		m.preScale(-1, 1);
		mirrorBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
		// The mirror copy is tagged with the platform's default density.
		mirrorBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
	}
	
	@Override
	public int getOriginalWidth() 
	{
		return originalWidth;
	}

	@Override
	public int getOriginalHeight() 
	{
		return originalHeight;
	}

	@Override
	public int getSampleSzie() 
	{
		return sampleSize;
	}

	@Override
	public boolean isBitmapRecycled() 
	{		
		return bitmap.isRecycled();
	}

}
