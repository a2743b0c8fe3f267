/*
 * Robolectric tests of MultiTouchHandler, the Cirrus2dGraphics loaders and drawing members,
 * CirrusMusic made through CirrusAudio, and CirrusFileIO. The drawing tests build their own
 * bitmaps, so each expected pixel colour follows from the coordinate arithmetic of the member
 * under test. The loader tests rely on the asset sizes that their assertions state.
 */
package tw.garbetia.cirruschen.framework.implement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import tw.garbetia.cirruschen.framework.Graphics.PixmapFormat;
import tw.garbetia.cirruschen.framework.Input.TouchEvent;
import tw.garbetia.cirruschen.framework.Music;
import tw.garbetia.cirruschen.framework.Pixmap;

/**
 * The touch handler's and Cirrus2dGraphics' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {

	/**
	 * Pointer i gets id i and the coordinates points[i]; the action may carry a pointer index in
	 * its upper bits.
	 */
	static MotionEvent event(int action, float[][] points) {
		PointerProperties[] properties = new PointerProperties[points.length];
		PointerCoords[] coords = new PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = points[i][0];
			coords[i].y = points[i][1];
		}
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void touchesAreScaledPerPointerAndHandedOverOnce() {
		View view = new View(RuntimeEnvironment.getApplication());
		// Scale 2 on x and 0.5 on y: pointer 1 at 110, 200 reads as 220, 100, and pointer 0 at 12,
		// 40 as 24, 20.
		MultiTouchHandler handler = new MultiTouchHandler(view, 2, 0.5f);
		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][] { { 10, 40 } }));
		// Index 1 shifted into the action's pointer index bits makes this a down of the second
		// pointer only, so the first pointer yields no event.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[][] { { 10, 40 }, { 100, 200 } }));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][] { { 12, 40 }, { 110, 200 } }));
		assertTrue(handler.isTouchDown(0));
		assertTrue(handler.isTouchDown(1));
		assertEquals(220, handler.getTouchX(1));
		assertEquals(100, handler.getTouchY(1));

		List<TouchEvent> events = handler.getTouchEvents();
		// Down of pointer 0, down of pointer 1, then the move gives one drag for each pointer.
		assertEquals(4, events.size());
		assertEquals(TouchEvent.TOUCH_DOWN, events.get(1).type);
		assertEquals(1, events.get(1).pointer);
		assertEquals(TouchEvent.TOUCH_DRAGGED, events.get(2).type);
		assertEquals(24, events.get(2).x);
		assertEquals(20, events.get(2).y);
		// The buffer was already handed over, so a second call gets nothing.
		assertTrue(handler.getTouchEvents().isEmpty());

		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[][] { { 12, 40 }, { 110, 200 } }));
		// The cancel is the up of the remaining pointer 0.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL, new float[][] { { 12, 40 } }));
		events = handler.getTouchEvents();
		assertEquals(2, events.size());
		assertEquals(TouchEvent.TOUCH_UP, events.get(0).type);
		assertEquals(1, events.get(0).pointer);
		assertEquals(TouchEvent.TOUCH_UP, events.get(1).type);
		assertFalse(handler.isTouchDown(0));
		assertFalse(handler.isTouchDown(1));
	}

	static Cirrus2dGraphics graphics() {
		return new Cirrus2dGraphics(RuntimeEnvironment.getApplication().getAssets(),
				Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565));
	}

	@Test
	public void loadersThatSampleOrScaleDownKeepTheOriginalSize() {
		Cirrus2dGraphics g = graphics();
		// Sampled to 240 wide, which is under the 1000 limit, so it is not scaled; it still keeps
		// 2400x1000 and the sample size because sampleSize is above 1.
		Pixmap thumbnail = g.newPixmap("background.jpg", PixmapFormat.RGB565, 10, 1000);
		assertEquals(240, thumbnail.getWidth());
		assertEquals(2400, thumbnail.getOriginalWidth());
		assertEquals(1000, thumbnail.getOriginalHeight());
		assertEquals(10, thumbnail.getSampleSzie());
		assertEquals(PixmapFormat.RGB565, thumbnail.getFormat());

		// The 600x300 image has its longer side over the limit: scale 500 / 600 gives 500x250, and
		// since scale is below 1 the original width stays 600.
		Pixmap fitted = g.newPixmap("help.png", PixmapFormat.ARGB4444, 1, 500);
		assertEquals(500, fitted.getWidth());
		assertEquals(250, fitted.getHeight());
		assertEquals(600, fitted.getOriginalWidth());

		// The boolean overload reads 100 as a pixel limit, so the 160-wide image becomes 100 wide.
		Pixmap frame = g.newPixmap("pic1_1.png", PixmapFormat.ARGB4444, 1, 100, true);
		assertEquals(100, frame.getWidth());
		assertEquals(160, frame.getOriginalWidth());

		// At 128 wide it is under the limit and not sampled, so no original size is kept and the
		// pixmap reports -1.
		Pixmap asIs = g.newPixmap("play.png", PixmapFormat.ARGB4444, 1, 500);
		assertEquals(128, asIs.getWidth());
		assertEquals(-1, asIs.getOriginalWidth());

		// The explicit-scale overload keeps the original size whatever the scale, even 1, as the
		// next assertion shows.
		Pixmap scaled = g.newPixmap("pic1_1.png", PixmapFormat.ARGB4444, 1, 0.5f, 0.5f);
		assertEquals(80, scaled.getWidth());
		assertEquals(160, scaled.getOriginalWidth());
		assertEquals(160, g.newPixmap("pic1_1.png", PixmapFormat.ARGB4444, 1, 1f, 1f).getOriginalWidth());

		// One column by three rows: the cell is a third of the sheet's height.
		Pixmap cell = g.newPixmap("mainmenu.png", PixmapFormat.ARGB4444, 1, 1, 3);
		assertEquals(120, cell.getHeight());
	}

	@Test
	public void checkAssetsPrefersTheExternalCopy() throws Exception {
		Cirrus2dGraphics g = graphics();
		assertEquals(160, g.newPixmapCheckAssets("pic2_1.png", PixmapFormat.ARGB4444).getWidth());
		// A 30x20 PNG under paper3d on external storage replaces the 160-wide asset for the same
		// loader.
		File dir = new File(Environment.getExternalStorageDirectory(), "paper3d");
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, "pic2_1.png"));
		Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		assertEquals(30, g.newPixmapCheckAssets("pic2_1.png", PixmapFormat.ARGB4444).getWidth());
	}

	@Test
	public void sideBySideCopiesAreTheEyeDistanceApartSizedByZAndMirrored() {
		Bitmap frameBuffer = Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565);
		Cirrus2dGraphics g = new Cirrus2dGraphics(RuntimeEnvironment.getApplication().getAssets(), frameBuffer);
		Bitmap background = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
		background.eraseColor(Color.BLUE);
		// The object: white on its left half, red on its right half.
		Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		for (int x = 10; x < 20; x++)
			for (int y = 0; y < 10; y++)
				bitmap.setPixel(x, y, Color.RED);
		CirrusPixmap object = new CirrusPixmap(bitmap, PixmapFormat.ARGB8888);
		// bitmapOf picks this mirror when ExpendLandFlag is true, which puts the red half on the
		// left.
		object.makeMirrorBitmap();

		// The window from 500, 100 of the blue background fills each 640x720 eye view.
		g.initSBSBuffers(new CirrusPixmap(background, PixmapFormat.ARGB8888), 0, 0, 500, 100);
		// At 600, 200 on the background, eye distance 20, 20 pixels wider: 40x20, mirrored.
		g.drawBitmap_sbs(object, 600, 200, 20, 20, true);
		g.drawSBSBuffers();
		// Width 20 + 20 = 40, height 10 * 40 / 20 = 20, left 600 - 500 + 20 / 2 = 110, top 200 -
		// 100 = 100, and the right copy 20 further left at 90; pixels 5 and 645 lie outside both
		// copies.
		assertEquals(Color.BLUE, frameBuffer.getPixel(5, 5));
		assertEquals(Color.BLUE, frameBuffer.getPixel(645, 5));
		// Left view from x 110, right view from x 90 of its half, both 40 wide from y 100.
		assertEquals(Color.RED, frameBuffer.getPixel(111, 101));
		// Mirrored, the white half is on the right, so 148 is white; 151 is past the right edge at
		// 150 and 121 below the bottom at 120.
		assertEquals(Color.WHITE, frameBuffer.getPixel(148, 118));
		assertEquals(Color.BLUE, frameBuffer.getPixel(151, 101));
		assertEquals(Color.BLUE, frameBuffer.getPixel(111, 121));
		// The right copy spans 90 to 130 of its half, which drawSBSBuffers places from x 640.
		assertEquals(Color.BLUE, frameBuffer.getPixel(640 + 89, 101));
		assertEquals(Color.RED, frameBuffer.getPixel(640 + 91, 101));
		assertEquals(Color.WHITE, frameBuffer.getPixel(640 + 128, 118));
	}

	@Test
	public void thePreviewFitsTheWholeLandscapeAndItsObjectsAtOneScale() {
		Bitmap frameBuffer = Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565);
		Cirrus2dGraphics g = new Cirrus2dGraphics(RuntimeEnvironment.getApplication().getAssets(), frameBuffer);
		Bitmap background = Bitmap.createBitmap(2560, 1000, Bitmap.Config.ARGB_8888);
		background.eraseColor(Color.BLUE);
		Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);

		// previewScale is min(1280 / 2560, 720 / 1000) = 0.5 and previewY is (720 - 1000 * 0.5) /
		// 2 = 110; the frame is black elsewhere.
		g.initSimplePreviewBuffers(new CirrusPixmap(background, PixmapFormat.ARGB8888), 0, 0, 2560, 1000);
		// srcX 30 is ignored; srcY 0 keeps the object at 100x50 before scaling, and 1000, 400 maps
		// to 0 + 500, 110 + 200.
		g.drawBitmap_SimplePreview(new CirrusPixmap(bitmap, PixmapFormat.ARGB8888), 1000, 400, 30, 0, false);
		g.drawSimplePreviewBuffers();
		// Half scale: 1280x500 from y 110, the object 50x25 at 500, 310.
		assertEquals(Color.BLACK, frameBuffer.getPixel(640, 100));
		assertEquals(Color.BLUE, frameBuffer.getPixel(640, 120));
		assertEquals(Color.BLUE, frameBuffer.getPixel(640, 600));
		// 615 is below the background's bottom edge at 110 + 500 = 610.
		assertEquals(Color.BLACK, frameBuffer.getPixel(640, 615));
		assertEquals(Color.WHITE, frameBuffer.getPixel(501, 311));
		assertEquals(Color.WHITE, frameBuffer.getPixel(548, 333));
		assertEquals(Color.BLUE, frameBuffer.getPixel(551, 311));
	}

	@Test
	public void drawingMembersPaintTheFrameBuffer() {
		Bitmap frameBuffer = Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565);
		Cirrus2dGraphics g = new Cirrus2dGraphics(RuntimeEnvironment.getApplication().getAssets(), frameBuffer);
		// clear takes only the red, green and blue bytes, so 0xff0000 gives opaque red.
		g.clear(0xff0000);
		assertEquals(Color.RED, frameBuffer.getPixel(700, 700));
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		CirrusPixmap square = new CirrusPixmap(bitmap, PixmapFormat.ARGB8888);
		// Half size from 100, 100.
		g.drawPixmap(square, 100, 100, 0.5f);
		assertEquals(Color.WHITE, frameBuffer.getPixel(119, 119));
		// Half of 40 is 20, so the square covers 100 to 119 and 121 stays red.
		assertEquals(Color.RED, frameBuffer.getPixel(121, 121));
		// Tiled 50 apart over the whole frame buffer.
		g.drawBitmap_Wallpaper(square, 50, 50);
		// Tiles start every 50 pixels: the tile from 1250, 700 is white at 1255, 705, and 1245
		// lies in the gap after the 40-wide tile from 1200, where red remains.
		assertEquals(Color.WHITE, frameBuffer.getPixel(1255, 705));
		assertEquals(Color.RED, frameBuffer.getPixel(1245, 705));
		// 0xff0000ff is opaque blue; 5x5 from 10 covers 10 to 14, so 15, 15 shows the tile beneath
		// it.
		g.drawRect(10, 10, 5, 5, 0xff0000ff);
		assertEquals(Color.BLUE, frameBuffer.getPixel(14, 14));
		assertEquals(Color.WHITE, frameBuffer.getPixel(15, 15));
	}

	@Test
	public void musicPlaysPausesStopsAndPlaysAgain() {
		// The shadow player needs media info to prepare a data source; here every source reports a
		// 300 ms duration and prepares with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
				return new ShadowMediaPlayer.MediaInfo(300, 0);
			}
		});
		Music music = new CirrusAudio(Robolectric.setupActivity(Activity.class)).newMusic("sound01.ogg");
		music.setLooping(true);
		music.play();
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
		music.pause();
		assertFalse(music.isPlaying());
		// stop clears the prepared flag, so isStopped is true and the next play prepares the
		// player again before starting it.
		music.stop();
		assertTrue(music.isStopped());
		music.play();
		assertTrue(music.isPlaying());
		assertFalse(music.isStopped());
		music.dispose();
	}

	@Test
	public void fileIOWritesAndReadsExternalFilesAndReadsAssets() throws Exception {
		CirrusFileIO fileIO = new CirrusFileIO(RuntimeEnvironment.getApplication().getAssets(),
				RuntimeEnvironment.getApplication());
		// Written and then read back by the same name.
		OutputStream out = fileIO.writeFile("note.txt");
		out.write("paper".getBytes());
		out.close();
		InputStream in = fileIO.readFile("note.txt");
		assertEquals("paper", new String(in.readAllBytes()));
		in.close();
		in = fileIO.readAsset("parameter.txt");
		// Only the start of the asset is checked.
		assertTrue(new String(in.readAllBytes()).startsWith("#Paper 3D"));
		in.close();
	}
}
