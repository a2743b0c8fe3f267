/*
 * Describes a loaded image: its current and original size, pixel format, sample size and recycled
 * state, with calls to mirror it and to release it.
 */
package tw.garbetia.cirruschen.framework;

public interface Pixmap {
	public int getWidth();

	public int getHeight();

	public Graphics.PixmapFormat getFormat();

	public void dispose();

	public int getOriginalWidth();

	public int getOriginalHeight();

	public boolean isBitmapRecycled();

	public int getSampleSzie();

	public void makeMirrorBitmap();
}
