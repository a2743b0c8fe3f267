package tw.garbetia.cirruschen.framework.implement;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Pixmap;

/**
 * Draws on the frame buffer with a Canvas and loads pixmaps from the assets. The side-by-side
 * members draw into a left and a right eye view, half the frame buffer wide each, that
 * drawSBSBuffers puts side by side; the preview members draw the whole landscape, fitted to the
 * frame buffer, into a frame that drawSimplePreviewBuffers puts on it.
 */
public class Cirrus2dGraphics implements Graphics {
	AssetManager assets;
	Bitmap frameBuffer;
	Canvas canvas;
	Paint paint;
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();
	String externalStoragePath;

	Bitmap leftBuffer, rightBuffer;
	Canvas leftCanvas, rightCanvas;
	/**
	 * Top left corner of the background window that initSBSBuffers took, in background pixels.
	 */
	int sbsWindowX, sbsWindowY;

	Bitmap previewBuffer;
	Canvas previewCanvas;
	/**
	 * Background pixels to frame pixels, and where the fitted background starts in the frame.
	 */
	float previewScale = 1;
	int previewX, previewY;

	public Cirrus2dGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
		this.paint = new Paint();
		this.externalStoragePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator;
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format, int sampleSize) {
		int[] originalSize = new int[2];
		Bitmap bitmap = decode(fileName, format, sampleSize, false, originalSize);
		return makePixmap(bitmap, originalSize, sampleSize, 1, 1, sampleSize > 1);
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format, int sampleSize, int limit) {
		int[] originalSize = new int[2];
		Bitmap bitmap = decode(fileName, format, sampleSize, false, originalSize);
		int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
		float scale = longer > limit ? (float) limit / longer : 1;
		return makePixmap(bitmap, originalSize, sampleSize, scale, scale, sampleSize > 1 || scale < 1);
	}

	/**
	 * Always keeps the original size, which the preview moves the objects by.
	 */
	public Pixmap newPixmap(String fileName, PixmapFormat format,
			int sampleSize, float scaleX, float scaleY) {
		int[] originalSize = new int[2];
		Bitmap bitmap = decode(fileName, format, sampleSize, false, originalSize);
		return makePixmap(bitmap, originalSize, sampleSize, scaleX, scaleY, true);
	}

	/**
	 * The image is a grid of cols by rowsOfOneImage cells; the pixmap is its top left cell.
	 */
	public Pixmap newPixmap(String fileName, PixmapFormat format,
			int sampleSize, int cols, int rowsOfOneImage) {
		int[] originalSize = new int[2];
		Bitmap sheet = decode(fileName, format, sampleSize, false, originalSize);
		Bitmap bitmap = Bitmap.createBitmap(sheet, 0, 0, sheet.getWidth() / cols,
				sheet.getHeight() / rowsOfOneImage);
		if (bitmap != sheet)
			sheet.recycle();
		return makePixmap(bitmap, originalSize, sampleSize, 1, 1, sampleSize > 1);
	}

	/**
	 * Read as its caller uses it: framesInAxisX is a limit in pixels, as in the four-argument
	 * overload.
	 */
	public Pixmap newPixmap(String fileName, PixmapFormat format,
			int sampleSize, int framesInAxisX, boolean isAnimationPic) {
		return newPixmap(fileName, format, sampleSize, framesInAxisX);
	}

	/**
	 * Prefers the copy under paper3d on external storage, which the user may have replaced.
	 */
	public Pixmap newPixmapCheckAssets(String fileName, PixmapFormat format) {
		int[] originalSize = new int[2];
		Bitmap bitmap = decode(fileName, format, 1, true, originalSize);
		return makePixmap(bitmap, originalSize, 1, 1, 1, false);
	}

	private InputStream open(String fileName, boolean checkExternal) throws IOException {
		File file = new File(externalStoragePath + "paper3d" + File.separator + fileName);
		if (checkExternal && file.exists())
			return new FileInputStream(file);
		return assets.open(fileName);
	}

	/**
	 * Decodes with the format's config and the sample size, and puts the size of the image before
	 * sampling into originalSize.
	 */
	private Bitmap decode(String fileName, PixmapFormat format, int sampleSize,
			boolean checkExternal, int[] originalSize) {
		Options options = new Options();
		InputStream in = null;
		try {
			options.inJustDecodeBounds = true;
			in = open(fileName, checkExternal);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			originalSize[0] = options.outWidth;
			originalSize[1] = options.outHeight;

			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			if (format == PixmapFormat.RGB565)
				options.inPreferredConfig = Config.RGB_565;
			else if (format == PixmapFormat.ARGB4444)
				options.inPreferredConfig = Config.ARGB_4444;
			else
				options.inPreferredConfig = Config.ARGB_8888;
			in = open(fileName, checkExternal);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			if (bitmap == null)
				throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
			return bitmap;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	private Pixmap makePixmap(Bitmap bitmap, int[] originalSize, int sampleSize,
			float scaleX, float scaleY, boolean keepOriginalSize) {
		if (scaleX != 1 || scaleY != 1) {
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
					Math.max(1, Math.round(bitmap.getWidth() * scaleX)),
					Math.max(1, Math.round(bitmap.getHeight() * scaleY)), true);
			if (scaled != bitmap)
				bitmap.recycle();
			bitmap = scaled;
		}
		// The format the pixels really have: Android decodes ARGB_4444 requests as ARGB_8888.
		PixmapFormat format;
		if (bitmap.getConfig() == Config.RGB_565)
			format = PixmapFormat.RGB565;
		else if (bitmap.getConfig() == Config.ARGB_4444)
			format = PixmapFormat.ARGB4444;
		else
			format = PixmapFormat.ARGB8888;
		if (keepOriginalSize)
			return new CirrusPixmap(bitmap, format, originalSize[0], originalSize[1], sampleSize);
		return new CirrusPixmap(bitmap, format);
	}

	/**
	 * The mirror bitmap when asked for and made, else the bitmap itself.
	 */
	private Bitmap bitmapOf(Pixmap pixmap, boolean mirrored) {
		CirrusPixmap cirrusPixmap = (CirrusPixmap) pixmap;
		if (mirrored && cirrusPixmap.mirrorBitmap != null)
			return cirrusPixmap.mirrorBitmap;
		return cirrusPixmap.bitmap;
	}

	public void drawPixmap(Pixmap pixmap, int x, int y) {
		canvas.drawBitmap(bitmapOf(pixmap, false), x, y, null);
	}

	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight) {
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x, y, x + srcWidth, y + srcHeight);
		canvas.drawBitmap(bitmapOf(pixmap, false), srcRect, dstRect, null);
	}

	/**
	 * Draws the pixmap scaled by xRotate: 0.5f draws it at half size.
	 */
	public void drawPixmap(Pixmap pixmap, int x, int y, float xRotate) {
		dstRect.set(x, y, x + (int) (pixmap.getWidth() * xRotate),
				y + (int) (pixmap.getHeight() * xRotate));
		canvas.drawBitmap(bitmapOf(pixmap, false), null, dstRect, null);
	}

	/**
	 * Tiles the pattern over the frame buffer, srcX and srcY apart.
	 */
	public void drawBitmap_Wallpaper(Pixmap pixmap, int srcX, int srcY) {
		for (int y = 0; y < frameBuffer.getHeight(); y += srcY)
			for (int x = 0; x < frameBuffer.getWidth(); x += srcX)
				canvas.drawBitmap(bitmapOf(pixmap, false), x, y, null);
	}

	/**
	 * Fits the srcX by srcY background into the frame, keeping its aspect and centred, as the base
	 * of a preview frame.
	 */
	public void initSimplePreviewBuffers(Pixmap pixmap, int x, int y,
			int srcX, int srcY) {
		if (previewBuffer == null) {
			previewBuffer = Bitmap.createBitmap(frameBuffer.getWidth(),
					frameBuffer.getHeight(), Config.ARGB_8888);
			previewCanvas = new Canvas(previewBuffer);
		}
		previewScale = Math.min((float) previewBuffer.getWidth() / srcX,
				(float) previewBuffer.getHeight() / srcY);
		previewX = x + (int) (previewBuffer.getWidth() - srcX * previewScale) / 2;
		previewY = y + (int) (previewBuffer.getHeight() - srcY * previewScale) / 2;
		previewCanvas.drawColor(Color.BLACK);
		srcRect.set(0, 0, srcX, srcY);
		dstRect.set(previewX, previewY, previewX + (int) (srcX * previewScale),
				previewY + (int) (srcY * previewScale));
		previewCanvas.drawBitmap(bitmapOf(pixmap, false), srcRect, dstRect, null);
	}

	/**
	 * Draws an object at its background position x, y at the preview's scale, srcY pixels wider
	 * and mirrored when ExpendLandFlag is set, as drawBitmap_sbs does. srcX, the eye distance,
	 * has no part in a flat preview.
	 */
	public void drawBitmap_SimplePreview(Pixmap pixmap, int x, int y, int srcX,
			int srcY, boolean ExpendLandFlag) {
		int width = pixmap.getWidth() + srcY;
		int height = pixmap.getHeight() * width / pixmap.getWidth();
		int left = previewX + (int) (x * previewScale);
		int top = previewY + (int) (y * previewScale);
		dstRect.set(left, top, left + (int) (width * previewScale),
				top + (int) (height * previewScale));
		previewCanvas.drawBitmap(bitmapOf(pixmap, ExpendLandFlag), null, dstRect, null);
	}

	public void drawSimplePreviewBuffers() {
		canvas.drawBitmap(previewBuffer, 0, 0, null);
	}

	/**
	 * Takes the window of the background whose top left corner is at distance, orientation (the
	 * pan position) as the base of both eye views, drawn at x, y in them.
	 */
	public void initSBSBuffers(Pixmap pixmap, int x, int y, int distance,
			int orientation) {
		if (leftBuffer == null) {
			leftBuffer = Bitmap.createBitmap(frameBuffer.getWidth() / 2,
					frameBuffer.getHeight(), Config.ARGB_8888);
			rightBuffer = Bitmap.createBitmap(frameBuffer.getWidth() / 2,
					frameBuffer.getHeight(), Config.ARGB_8888);
			leftCanvas = new Canvas(leftBuffer);
			rightCanvas = new Canvas(rightBuffer);
		}
		sbsWindowX = distance;
		sbsWindowY = orientation;
		srcRect.set(distance, orientation, distance + leftBuffer.getWidth(),
				orientation + leftBuffer.getHeight());
		dstRect.set(x, y, x + leftBuffer.getWidth(), y + leftBuffer.getHeight());
		leftCanvas.drawColor(Color.BLACK);
		rightCanvas.drawColor(Color.BLACK);
		leftCanvas.drawBitmap(bitmapOf(pixmap, false), srcRect, dstRect, null);
		rightCanvas.drawBitmap(bitmapOf(pixmap, false), srcRect, dstRect, null);
	}

	/**
	 * Draws the object at background position x, y less the pan into both eye views, the two
	 * copies srcX (the eye distance) apart: the left view's copy srcX / 2 to the right, the right
	 * view's to the left. It is srcY pixels wider, or narrower when negative, with its height in
	 * proportion, and mirrored when ExpendLandFlag is set.
	 */
	public void drawBitmap_sbs(Pixmap pixmap, int x, int y, int srcX, int srcY,
			boolean ExpendLandFlag) {
		Bitmap bitmap = bitmapOf(pixmap, ExpendLandFlag);
		int width = pixmap.getWidth() + srcY;
		int height = pixmap.getHeight() * width / pixmap.getWidth();
		int left = x - sbsWindowX + srcX / 2;
		int top = y - sbsWindowY;
		dstRect.set(left, top, left + width, top + height);
		leftCanvas.drawBitmap(bitmap, null, dstRect, null);
		dstRect.offset(-srcX, 0);
		rightCanvas.drawBitmap(bitmap, null, dstRect, null);
	}

	public void drawSBSBuffers() {
		canvas.drawBitmap(leftBuffer, 0, 0, null);
		canvas.drawBitmap(rightBuffer, leftBuffer.getWidth(), 0, null);
	}

	/**
	 * Like drawBitmap_sbs: at background position x, y less the pan, the two copies orientation
	 * pixels apart.
	 */
	public void drawCircle_sbs(int x, int y, int radius, int color,
			int orientation) {
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		leftCanvas.drawCircle(x - sbsWindowX + orientation / 2, y - sbsWindowY, radius, paint);
		rightCanvas.drawCircle(x - sbsWindowX + orientation / 2 - orientation, y - sbsWindowY,
				radius, paint);
	}

	public void drawRect_sbs(int x, int y, int width, int height, int color,
			int orientation) {
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		int left = x - sbsWindowX + orientation / 2;
		int top = y - sbsWindowY;
		leftCanvas.drawRect(left, top, left + width, top + height, paint);
		rightCanvas.drawRect(left - orientation, top, left - orientation + width, top + height,
				paint);
	}

	/**
	 * In the colour of the last coloured draw, at background position x, y less the pan.
	 */
	public void drawText_sbs(String text, int x, int y) {
		leftCanvas.drawText(text, x - sbsWindowX, y - sbsWindowY, paint);
		rightCanvas.drawText(text, x - sbsWindowX, y - sbsWindowY, paint);
	}

	public void drawLine(int x, int y, int x2, int y2, int color) {
		paint.setColor(color);
		canvas.drawLine(x, y, x2, y2, paint);
	}

	public void drawRect(int x, int y, int width, int height, int color) {
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void drawPixel(int x, int y, int color) {
		paint.setColor(color);
		canvas.drawPoint(x, y, paint);
	}

	public void drawText(String text, int x, int y, int color) {
		paint.setColor(color);
		canvas.drawText(text, x, y, paint);
	}

	/**
	 * color is 0xRRGGBB; any alpha byte is ignored.
	 */
	public void clear(int color) {
		canvas.drawRGB((color & 0xff0000) >> 16, (color & 0xff00) >> 8, (color & 0xff));
	}

	public int getWidth() {
		return frameBuffer.getWidth();
	}

	public int getHeight() {
		return frameBuffer.getHeight();
	}
}
