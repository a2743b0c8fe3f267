/*
 * Runs the app from its start through AppDriver, tapping at frame-buffer coordinates and waiting
 * for the expected screen class, then checks what each screen left behind: files copied to
 * external storage, pixels of the rendered frame, started intents, vibration, and sound plays
 * recorded by Robolectric's shadows. Each test starts its own app, and stop() in @After ends it
 * even when an assertion fails first. Screens are reached only by taps, so the coordinates below
 * must follow the layout of each screen.
 */
package tw.garbetia.cirruschen.paper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Vibrator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;

import tw.garbetia.cirruschen.framework.Pixmap;
import tw.garbetia.cirruschen.framework.implement.AppDriver;

/**
 * Each screen from the app's start, through the activity as it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class Paper3dScreensTest {
	/**
	 * The y of the main menu's three rows, each tapped at the centre x 640.
	 */
	static final int SCENE = 350, SETTINGS = 470, HELP = 590;
	AppDriver app;

	@After
	public void stop() {
		// app stays null if the test failed before AppDriver.start returned.
		if (app != null)
			app.stop();
	}

	static File external(String name) {
		// Start copies its asset files under paper3d in external storage; the tests look for them
		// there.
		return new File(Environment.getExternalStorageDirectory(), "paper3d/" + name);
	}

	@Test
	public void startCopiesTheAssetsAndShowsTheMenuOverItsBackground() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		assertTrue(external("parameter.txt").exists());
		assertTrue(external("pic10_3.png").exists());
		assertTrue(external("sound10.ogg").exists());
		// The count comes from the copied parameter.txt as the start read it.
		assertEquals(10, Parameter.ObjectGroupTotalNumber);
		Bitmap frame = app.frame();
		// The menu background at the top, then the three rows of the menu in their colours.
		int corner = frame.getPixel(20, 20);
		// Each channel may differ by up to 12 from the expected menu background colour.
		assertTrue(Math.abs(Color.red(corner) - 0x1d) < 12 && Math.abs(Color.green(corner) - 0x35) < 12
				&& Math.abs(Color.blue(corner) - 0x57) < 12);
		// Neighbouring menu rows must render differently from each other.
		assertNotEquals(frame.getPixel(640, 300), frame.getPixel(640, 420));
		assertNotEquals(frame.getPixel(640, 420), frame.getPixel(640, 540));
	}

	@Test
	public void secondRowOpensTheSettingsWithAllTheirImagesAndBackReturns() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		app.tap(640, SETTINGS);
		app.waitFor(SettingScreen.class);
		// Opening the settings loads the 2400-wide background with sample size 10, the animations
		// of all ten groups and the keypad's images and sound.
		assertEquals(2400, Assets.background.getOriginalWidth());
		assertEquals(10, Assets.background.getSampleSzie());
		assertNotNull(Assets.ObjectGroupAnimation[9][2]);
		assertNotNull(Assets.text2ReferenceZ);
		assertNotNull(Assets.keySound);
		// The settings screen's back button.
		app.tap(880, 590);
		app.waitFor(Paper3dMainMenuScreen.class);
	}

	@Test
	public void helpBackVibratesToTheMenuAndItsImageOpensABrowserChooser() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		app.tap(640, HELP);
		app.waitFor(HelpScreen.class);

		// Tapping the help image starts a chooser that wraps a VIEW intent for the guide's
		// address.
		app.tap(640, 220);
		Intent chooser = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://docs.example/guide.html", view.getData().toString());

		// The help screen's back button; returning vibrates for 150 ms.
		app.tap(640, 530);
		app.waitFor(Paper3dMainMenuScreen.class);
		Vibrator vibrator = (Vibrator) app.activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(150, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void firstRowOpensTheSceneWithBothEyeViewsAnimated() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		app.tap(640, SCENE);
		MainGraphicScreen scene = app.waitFor(MainGraphicScreen.class);
		assertEquals(11, scene.objNumber);
		Bitmap first = app.frame();
		// Sky at the top of both views: the same background window in each.
		assertEquals(first.getPixel(5, 5), first.getPixel(645, 5));
		AppDriver.sleep(500);
		// Half a second later the frame must differ, so the scene is animating.
		assertFalse(first.sameAs(app.frame()));

		// The sounds switched on are played after their start time; pausing pauses them.
		ShadowSoundPool pool = shadowOf(soundPool());
		AppDriver.sleep(1500);
		// Within 1.5 s sound 1 has played while sound 3 has not.
		assertTrue(pool.wasPathPlayed(external("sound01.ogg").getAbsolutePath()));
		assertFalse(pool.wasPathPlayed(external("sound03.ogg").getAbsolutePath()));
	}

	@Test
	public void previewShowsTheLandscapeAndATapReturnsToTheSettings() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		app.tap(640, SETTINGS);
		app.waitFor(SettingScreen.class);
		app.tap(630, 590);
		SimplePreviewScreen preview = app.waitFor(SimplePreviewScreen.class);
		assertEquals(2400f, preview.bkgWidth, 0);
		Bitmap frame = app.frame();
		// 2400x1000 fitted into 1280x720: 1280x533, black bands above and below.
		assertEquals(0xff000000, frame.getPixel(640, 40));
		assertNotEquals(0xff000000, frame.getPixel(640, 360));
		app.tap(640, 360);
		app.waitFor(SettingScreen.class);
	}

	@Test
	public void soundSettingsPlayOneSoundPauseItAndPlayAll() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		app.tap(640, SETTINGS);
		app.waitFor(SettingScreen.class);
		// Kept to check that the switch to the sound settings recycles it.
		Pixmap settingsBackground = Assets.background;
		app.tap(380, 590);
		SettingSoundScreen sounds = app.waitFor(SettingSoundScreen.class);
		// The settings' background is released, and the one loaded in its place is kept.
		assertTrue(settingsBackground.isBitmapRecycled());
		assertFalse(Assets.background.isBitmapRecycled());
		ShadowSoundPool pool = shadowOf(soundPool());
		String sound01 = external("sound01.ogg").getAbsolutePath();

		// Sound 1's switch; the one at x 325 in the same row switches all sounds.
		app.tap(975, 85);
		assertTrue(sounds.playSound[1]);
		AppDriver.sleep(1500);
		assertTrue(pool.wasPathPlayed(sound01));

		app.tap(975, 85);
		assertFalse(sounds.playSound[1]);
		// Cleared so that only plays from here on are counted.
		pool.clearPlayed();
		AppDriver.sleep(1500);
		assertFalse(pool.wasPathPlayed(sound01));

		// The one for all plays every sound switched on.
		app.tap(325, 85);
		assertTrue(sounds.playSound[0]);
		AppDriver.sleep(2500);
		assertTrue(pool.wasPathPlayed(sound01));
		assertTrue(pool.wasPathPlayed(external("sound02.ogg").getAbsolutePath()));

		// Sound 1 switched on under the one for all starts again, 1 s to its first play, not
		// twice as fast.
		app.tap(975, 85);
		assertTrue(sounds.playSound[0] && sounds.playSound[1]);
		pool.clearPlayed();
		// Not yet after 600 ms, but by 1400 ms: its first play comes about 1 s after switching on.
		AppDriver.sleep(600);
		assertFalse(pool.wasPathPlayed(sound01));
		AppDriver.sleep(800);
		assertTrue(pool.wasPathPlayed(sound01));

		// The sound settings' back button.
		app.tap(450, 495);
		app.waitFor(SettingScreen.class);
	}

	SoundPool soundPool() {
		return app.soundPool();
	}
}
