/*
 * Drawing contract for the game: loads images as Pixmap objects through several newPixmap
 * overloads, then draws pixmaps, lines, circles, rectangles, text and single pixels. The _sbs,
 * SimplePreview and Wallpaper variants take extra offsets, flags or an orientation.
 */
package tw.garbetia.cirruschen.framework;

public interface Graphics {

	/**
	 * Pixel layouts for loaded images: ARGB8888 takes 4 bytes per pixel, ARGB4444 and RGB565 take
	 * 2 each, and RGB565 has no alpha channel.
	 */
	public enum PixmapFormat {
		ARGB8888, ARGB4444, RGB565
	}

	/**
	 * The three-argument form loads at the given sample size with no size limit; the overload
	 * below adds the limit.
	 */
	public Pixmap newPixmap(String fileName, PixmapFormat format, int sampleSize);

	/**
	 * limit is the most pixels the image may have in width and height. A larger image is scaled
	 * down to fit, keeping its aspect.
	 */
	public Pixmap newPixmap(String fileName, PixmapFormat format, int sampleSize, int limit);

	public void drawPixmap(Pixmap pixmap, int x, int y);

	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight);

	public void drawBitmap_Wallpaper(Pixmap pixmap, int srcX, int srcY);

	public void drawBitmap_SimplePreview(Pixmap pixmap, int x, int y, int srcX,
			int srcY, boolean ExpendLandFlag);

	/**
	 * The init and draw buffer methods take no shared arguments, so any state between them lives
	 * in the implementation.
	 */
	public void initSimplePreviewBuffers(Pixmap pixmap, int x, int y,
			int srcX, int srcY);

	public void drawSimplePreviewBuffers();

	public void drawBitmap_sbs(Pixmap pixmap, int x, int y, int srcX, int srcY,
			boolean ExpendLandFlag);

	public void initSBSBuffers(Pixmap pixmap, int x, int y, int distance,
			int orientation);

	public void drawSBSBuffers();

	public void drawLine(int x, int y, int x2, int y2, int color);

	public void drawCircle_sbs(int x, int y, int radius, int color,
			int orientation);

	public void drawRect(int x, int y, int width, int height, int color);

	public void drawRect_sbs(int x, int y, int width, int height, int color,
			int orientation);

	public void drawText_sbs(String text, int x, int y);

	public void drawPixel(int x, int y, int color);

	public void drawText(String text, int x, int y, int color);

	public void drawPixmap(Pixmap pixmap, int x, int y, float xRotate);

	public void clear(int color);

	public int getWidth();

	public int getHeight();

	/**
	 * The five-argument newPixmap overloads differ only in the types of their last two arguments.
	 * A call such as (name, fmt, 1, 4, 2) matches the int,int version below, (name, fmt, 1, 4,
	 * true) matches the int,boolean one, and only float arguments such as (name, fmt, 1, 0.5f,
	 * 0.5f) reach this scale version. Java prefers exact int matches over widening to float.
	 */
	public Pixmap newPixmap(String fileName, PixmapFormat format,
			int sampleSize, float scaleX, float scaleY);

	public Pixmap newPixmap(String fileName, PixmapFormat format,
			int sampleSize, int cols, int rowsOfOneImage);

	public Pixmap newPixmap(String fileName, PixmapFormat format,
			int sampleSize, int framesInAxisX, boolean isAnimationPic);

	public Pixmap newPixmapCheckAssets(String fileName, PixmapFormat format);

}
