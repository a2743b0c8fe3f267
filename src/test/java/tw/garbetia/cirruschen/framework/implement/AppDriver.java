package tw.garbetia.cirruschen.framework.implement;

import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

import tw.garbetia.cirruschen.framework.Screen;
import tw.garbetia.cirruschen.paper3d.paper3d;

/**
 * The host's part, as a device does it: mounts external storage, creates and resumes the paper3d
 * activity, delivers touches to its view and reads its frame buffer. The app's own render thread
 * runs the screens meanwhile. Coordinates are the frame buffer's, which the 1280x720 display of
 * robolectric.properties matches.
 */
public class AppDriver {
	public final ActivityController<paper3d> controller;
	public final paper3d activity;

	private AppDriver(ActivityController<paper3d> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	public static AppDriver start() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return new AppDriver(Robolectric.buildActivity(paper3d.class).setup());
	}

	/**
	 * Waits until the render loop has made a screen of this type current and drawn a few frames.
	 */
	public <T extends Screen> T waitFor(Class<T> type) {
		long end = System.currentTimeMillis() + 20000;
		while (!type.isInstance(activity.getCurrentScreen())) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("no " + type.getSimpleName() + ", the screen is "
						+ activity.getCurrentScreen().getClass().getSimpleName());
			sleep(10);
		}
		sleep(150);
		return type.cast(activity.getCurrentScreen());
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		sleep(150);
	}

	/**
	 * Down at x1, y1, a move in ten steps to x2, y2, up there: a slow drag, not a flick.
	 */
	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			sleep(30);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		sleep(150);
	}

	public void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	private CirrusFastRenderView view() {
		return ((CirrusAndroidGame) activity).renderView;
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A copy of the frame buffer, taken while the render thread is stopped.
	 */
	public Bitmap frame() {
		view().pause();
		Bitmap copy = view().framebuffer.copy(Bitmap.Config.ARGB_8888, false);
		view().resume();
		return copy;
	}

	public void savePng(String path) throws IOException {
		FileOutputStream out = new FileOutputStream(path);
		frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/**
	 * The SoundPool behind every Sound of the app.
	 */
	public SoundPool soundPool() {
		return ((CirrusAudio) activity.getAudio()).soundPool;
	}

	public void stop() {
		controller.pause().stop().destroy();
	}
}
