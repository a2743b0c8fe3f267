package tw.garbetia.cirruschen.framework.implement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The content view. Its render thread runs between resume() and pause(): each frame passes the
 * seconds since the previous frame to the current screen's update and present, then draws the
 * frame buffer stretched over the surface.
 */
public class CirrusFastRenderView extends SurfaceView implements Runnable {
	CirrusAndroidGame game;
	Bitmap framebuffer;
	Thread renderThread = null;
	SurfaceHolder holder;
	volatile boolean running = false;

	public CirrusFastRenderView(CirrusAndroidGame game, Bitmap framebuffer) {
		super(game);
		this.game = game;
		this.framebuffer = framebuffer;
		this.holder = getHolder();
	}

	public void resume() {
		running = true;
		renderThread = new Thread(this);
		renderThread.start();
	}

	public void run() {
		Rect dstRect = new Rect();
		long startTime = System.nanoTime();
		while (running) {
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();

			game.getCurrentScreen().update(deltaTime);
			game.getCurrentScreen().present(deltaTime);

			Surface surface = holder.getSurface();
			Canvas canvas = surface != null && surface.isValid() ? holder.lockCanvas() : null;
			if (canvas == null) {
				// No surface to wait on: a frame of a 60 Hz display passes instead.
				try {
					Thread.sleep(16);
				} catch (InterruptedException e) {
				}
				continue;
			}
			canvas.getClipBounds(dstRect);
			canvas.drawBitmap(framebuffer, null, dstRect, null);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void pause() {
		running = false;
		while (true) {
			try {
				renderThread.join();
				break;
			} catch (InterruptedException e) {
				// retry
			}
		}
	}
}
