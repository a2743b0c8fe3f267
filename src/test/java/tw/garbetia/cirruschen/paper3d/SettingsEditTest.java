/*
 * Opens the settings from the main menu, selects cells of the value grid by tapping, enters
 * numbers on the keypad along the bottom and confirms with OK, then checks the Parameter statics,
 * the text of the saved parameter.txt, and the values read back when a new AppDriver start loads
 * that file. Grid taps rely on rows 64 px apart from y 120 and on group columns 1000 px apart,
 * shifted by whatever the drags have scrolled. The last test saves through FileIO directly and
 * compares a deep snapshot of every Parameter array taken before and after a restart.
 */
package tw.garbetia.cirruschen.paper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import tw.garbetia.cirruschen.framework.implement.AppDriver;

/**
 * The settings and sound settings editors from the main menu: the keypad, OK, Save and a new
 * start that reads the saved values back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsEditTest {
	/**
	 * Keypad row y and the x of OK, the sign key, clear, and the second display that takes a
	 * fraction.
	 */
	static final int KEY_Y = 680, OK_X = 1242, SIGN_X = 417, CLEAR_X = 37, DISPLAY2_X = 328;
	AppDriver app;

	@After
	public void stop() {
		if (app != null)
			app.stop();
	}

	static int keyX(int digit) {
		// Keys are 75 px wide from the right edge, tapped 37 px in: 0 sits rightmost at 1168, then
		// 9 at 1093, down to 1 at 493.
		return 1280 - 75 * ((digit == 0 ? 0 : 10 - digit) + 1) - 37;
	}

	void type(String digits) {
		// Only the characters 0 to 9 map onto keys.
		for (char c : digits.toCharArray())
			app.tap(keyX(c - '0'), KEY_Y);
	}

	/**
	 * Row of the first group's column, which starts at x 1000 before any scroll.
	 */
	SettingScreen selectRow(int row) {
		// 30 px below a row's top, inside its 64 px height.
		app.tap(1100, 120 + 64 * row + 30);
		return (SettingScreen) app.activity.getCurrentScreen();
	}

	SettingScreen openSettings() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		app.tap(640, 470);
		return app.waitFor(SettingScreen.class);
	}

	static String saved() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "paper3d/parameter.txt");
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void aValueTypedAndSavedIsReadBackByTheNextStart() throws Exception {
		openSettings();
		// Row 5 of the first column holds InitialX of group 0, object 0.
		assertEquals(5, selectRow(5).selectedRow);
		type("321");
		app.tap(OK_X, KEY_Y);
		assertEquals(321, Parameter.objectGroup.InitialX[0][0]);
		app.tap(130, 590);
		// The saved text holds each value as name, indices, colon, value and semicolon.
		assertTrue(saved().contains("InitialX00:321;"));
		app.stop();

		// Cleared so the next assertion can only pass if the start reads the file back.
		Parameter.objectGroup.InitialX[0][0] = 0;
		openSettings();
		assertEquals(321, Parameter.objectGroup.InitialX[0][0]);
	}

	@Test
	public void aValueOutsideTheRowsRangeLeavesTheRow() {
		openSettings();
		selectRow(5);
		type("5000");
		app.tap(OK_X, KEY_Y);
		// 5000 is rejected and the row keeps 100.
		assertEquals(100, Parameter.objectGroup.InitialX[0][0]);
	}

	@Test
	public void theSignKeyMakesTheValueNegativeOnceAndClearDropsTheDigits() {
		openSettings();
		selectRow(5);
		// The sign key before the digits gives -40.
		app.tap(SIGN_X, KEY_Y);
		type("40");
		app.tap(OK_X, KEY_Y);
		assertEquals(-40, Parameter.objectGroup.InitialX[0][0]);

		type("77");
		// Clear drops the 77 typed so far, so OK takes only 12.
		app.tap(CLEAR_X, KEY_Y);
		type("12");
		app.tap(OK_X, KEY_Y);
		assertEquals(12, Parameter.objectGroup.InitialX[0][0]);
	}

	@Test
	public void theSecondDisplayTakesTheFractionOfAFloatRow() {
		SettingScreen settings = openSettings();
		// Dragging up by 300 scrolls the rows, so row taps below subtract 300.
		app.drag(1100, 600, 1100, 300);
		app.tap(1100, 120 + 64 * 11 - 300 + 30);
		assertEquals(11, settings.selectedRow);
		type("2");
		// Focus moves to the fraction display: 2 there and 5 here make 2.5.
		app.tap(DISPLAY2_X, KEY_Y);
		assertTrue(settings.focusedInputDisplay2);
		type("5");
		app.tap(OK_X, KEY_Y);
		assertEquals(2.5f, Parameter.objectGroup.MovingSpeed1[0][0], 0);

		// An integer row takes no fraction: the focus stays on the first display.
		app.tap(1100, 120 + 64 * 5 - 300 + 30);
		assertEquals(5, settings.selectedRow);
		app.tap(DISPLAY2_X, KEY_Y);
		assertFalse(settings.focusedInputDisplay2);
	}

	@Test
	public void theTrueAndFalseHalvesOfTheKeypadSetAFlagRow() {
		SettingScreen settings = openSettings();
		// The sixth group (moving type 5): five columns to the left, then its rows scrolled up.
		for (int i = 0; i < 5; i++)
			app.drag(1200, 300, 200, 300);
		app.drag(1100, 600, 1100, 0);
		app.drag(1100, 600, 1100, 300);
		assertEquals(-5000, settings.lastShiftX);
		assertEquals(-900, settings.lastShiftY[5]);
		// Row 17 at 120 + 1088 - 900 + 30 = 338.
		app.tap(1100, 120 + 64 * 17 - 900 + 30);
		assertEquals(5, settings.selectedColumn);
		assertEquals(17, settings.selectedRow);

		assertTrue(Parameter.objectGroup.Parameter2IsCycle[5]);
		// A digit from one half of the keypad sets false and one from the other sets true, as 3
		// and 8 show.
		type("3");
		app.tap(OK_X, KEY_Y);
		assertFalse(Parameter.objectGroup.Parameter2IsCycle[5]);
		type("8");
		app.tap(OK_X, KEY_Y);
		assertTrue(Parameter.objectGroup.Parameter2IsCycle[5]);
	}

	@Test
	public void aSoundRowEditedAndSaved() throws Exception {
		openSettings();
		app.tap(380, 590);
		app.waitFor(SettingSoundScreen.class);
		// Sound 1's start time, 2.5 s.
		app.tap(800, 245);
		type("2");
		app.tap(DISPLAY2_X, KEY_Y);
		type("5");
		app.tap(OK_X, KEY_Y);
		assertEquals(2.5f, Parameter.soundStartTime[0], 0);
		// Its on/off row, false.
		app.tap(800, 437);
		type("1");
		app.tap(OK_X, KEY_Y);
		assertFalse(Parameter.soundOnOff[0]);
		// The sound settings' Save button writes parameter.txt.
		app.tap(200, 495);
		assertTrue(saved().contains("SoundStartTime0:2.5;"));
		assertTrue(saved().contains("SoundOnOff0:false;"));
	}

	@Test
	public void saveTextDataPaper3DAndLoadParametersGiveBackTheSameValues() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		// Values changed away from those loaded, so the round trip has to carry them.
		Parameter.objectGroup.FrameRefreshTime[3][0] = 0.05f;
		Parameter.objectGroup.Parameter1X[4][4] = -7;
		Parameter.objectGroup.Parameter2MovingType5Flag[9] = true;
		Parameter.soundWait[9] = 12.75f;
		Object[] before = snapshot();
		app.activity.getFileIO().saveTextDataPaper3D("parameter.txt");
		app.stop();

		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		// deepEquals compares the nested arrays element by element.
		assertTrue(java.util.Arrays.deepEquals(before, snapshot()));
	}

	static Object[] snapshot() {
		// Arrays are cloned because the next start reloads the same static arrays.
		return new Object[] { Parameter.ObjectGroupTotalNumber, Parameter.TotalSoundNumber,
				Parameter.objectGroup.GroupNumber.clone(), Parameter.objectGroup.MovingType.clone(),
				Parameter.objectGroup.NumOfpixmpa2Show.clone(), copy(Parameter.objectGroup.FrameRefreshTime),
				copy(Parameter.objectGroup.InitialX), copy(Parameter.objectGroup.InitialY),
				copy(Parameter.objectGroup.InitialZ), copy(Parameter.objectGroup.MovingSpeed1),
				copy(Parameter.objectGroup.Parameter1X), copy(Parameter.objectGroup.Parameter1Z),
				copy(Parameter.objectGroup.Parameter2TravelingTime), copy(Parameter.objectGroup.Parameter2X1),
				copy(Parameter.objectGroup.Parameter2X2), copy(Parameter.objectGroup.Parameter2Y1),
				copy(Parameter.objectGroup.Parameter2Y2), copy(Parameter.objectGroup.Parameter2Z1),
				copy(Parameter.objectGroup.Parameter2Z2), Parameter.objectGroup.Parameter2IsCycle.clone(),
				Parameter.objectGroup.Parameter2MovingType5Flag.clone(), Parameter.soundWait.clone(),
				Parameter.soundStartTime.clone(), Parameter.soundOnOff.clone(), Parameter.soundRepeat.clone() };
	}

	static Object[] copy(Object[] rows) {
		// Each row must be an int[] or a float[]; any other type fails the cast.
		Object[] copy = new Object[rows.length];
		for (int i = 0; i < rows.length; i++)
			copy[i] = rows[i] instanceof int[] ? ((int[]) rows[i]).clone() : ((float[]) rows[i]).clone();
		return copy;
	}
}
