package tw.garbetia.cirruschen.framework.implement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.garbetia.cirruschen.paper3d.Paper3dMainMenuScreen;

/**
 * README's start: runs the app until its main menu is up, then plays the taps of -Dtaps
 * ("x,y;x,y", frame-buffer coordinates; "x,y>x2,y2" drags) one after the other, waiting -Dwait
 * milliseconds after each, and saves the screen as -Dshot (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
public class Paper3dStart {
	@Test
	public void start() throws Exception {
		AppDriver app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		long wait = Long.parseLong(System.getProperty("wait", "1000"));
		String taps = System.getProperty("taps", "");
		for (String tap : taps.split(";")) {
			if (tap.trim().isEmpty())
				continue;
			String[] ends = tap.split(">");
			String[] p = ends[0].trim().split(",");
			if (ends.length == 1) {
				app.tap(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
			} else {
				String[] q = ends[1].trim().split(",");
				app.drag(Integer.parseInt(p[0]), Integer.parseInt(p[1]),
						Integer.parseInt(q[0]), Integer.parseInt(q[1]));
			}
			AppDriver.sleep(wait);
			System.out.println("after " + tap + ": " + app.activity.getCurrentScreen().getClass().getSimpleName());
		}
		String shot = System.getProperty("shot", "target/start.png");
		app.savePng(shot);
		System.out.println("saved " + shot + " showing " + app.activity.getCurrentScreen().getClass().getSimpleName());
		app.stop();
	}
}
