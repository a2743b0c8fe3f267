/*
 * Checks the position rules of SbsObjectMoving for each moving type by calling updateXYZ with a
 * frame time and asserting the resulting x, y, z and direction flags. Before each test a 1000x800
 * background is put in the static Assets.background, and moving() makes every object 100x50, so
 * the edge turns can be traced by hand. The last test drives SbsObject's frame selection with real
 * sleeps and reads which pixmap is showing from its width.
 */
package tw.garbetia.cirruschen.paper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.garbetia.cirruschen.framework.Graphics.PixmapFormat;
import tw.garbetia.cirruschen.framework.Pixmap;
import tw.garbetia.cirruschen.framework.implement.CirrusPixmap;

/**
 * Each moving type's rule through SbsObjectMoving and the real nativeLib, on a 1000x800
 * background with a 100x50 object; and SbsObject's frame cycle.
 */
@RunWith(RobolectricTestRunner.class)
public class MovingRulesTest {

	/**
	 * Builds a blank RGB_565 bitmap of the given size; the frame test tells its pixmaps apart only
	 * by their widths.
	 */
	static Pixmap pixmap(int width, int height) {
		return new CirrusPixmap(Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565),
				PixmapFormat.RGB565);
	}

	@Before
	public void background() {
		// Assets.background is static and shared by every test, so it is set again before each
		// one.
		Assets.background = pixmap(1000, 800);
	}

	static SbsObjectMoving moving(int type, int refX, int refY, float speed) {
		// Arguments after the first are type, refX, refY and speed, as moving() receives them.
		SbsObjectMoving moving = new SbsObjectMoving(0, type, refX, refY, speed);
		moving.setObjectWidthHeight(100, 50);
		return moving;
	}

	@Test
	public void type0Stays() {
		SbsObjectMoving moving = moving(0, 300, 200, 100);
		// Type 0 is expected to leave x, y and z at 0 whatever the speed and frame time.
		moving.updateXYZ(1);
		assertEquals(0, moving.x);
		assertEquals(0, moving.y);
		assertEquals(0, moving.z);
	}

	@Test
	public void type1GoesRightThenTurnsAtTheBackgroundsEdgesMirrored() {
		SbsObjectMoving moving = moving(1, 800, 0, 100);
		// Speed 100 over a 0.5 s frame gives 50 px, moving right while type1Direction is false.
		moving.updateXYZ(0.5f);
		assertEquals(50, moving.x);
		assertFalse(moving.type1Direction);
		// 800 + 100 + 100 reaches the right edge: it stops there and turns.
		moving.updateXYZ(0.5f);
		assertEquals(100, moving.x);
		assertTrue(moving.type1Direction);
		moving.updateXYZ(0.5f);
		assertEquals(50, moving.x);
		// At the left edge it turns again.
		for (int i = 0; i < 9; i++)
			moving.updateXYZ(1);
		// Going left at 100 a frame from 50, eight frames reach -750 and the ninth would give
		// -850; it is held at -800, where refX + x is 0, and turns back.
		assertEquals(-800, moving.x);
		assertFalse(moving.type1Direction);
	}

	@Test
	public void type2GoesDownThenTurnsWithTheHeight() {
		SbsObjectMoving moving = moving(2, 0, 700, 40);
		// With refY 700 and height 50, y can reach 50 before the object's bottom meets 800: 40,
		// then 80 held at 50 and turned, then 50 - 40 = 10.
		moving.updateXYZ(1);
		assertEquals(40, moving.y);
		moving.updateXYZ(1);
		assertEquals(50, moving.y);
		moving.updateXYZ(1);
		assertEquals(10, moving.y);
	}

	@Test
	public void type4ZigzagsInXBetweenItsBoundsAndInZ() {
		SbsObjectMoving moving = moving(4, 200, 0, 100);
		moving.setBoundXZ(150, 500, 10, 30, 20);
		// At 0.1 s a frame, speed 100 moves x 10 a frame; z also rises 10 a frame up to 30, where
		// isAddingZ flips.
		moving.updateXYZ(0.1f);
		assertEquals(10, moving.x);
		assertEquals(10, moving.z);
		moving.updateXYZ(0.1f);
		assertEquals(20, moving.x);
		assertEquals(20, moving.z);
		assertTrue(moving.isAddingZ);
		moving.updateXYZ(0.1f);
		assertEquals(30, moving.z);
		assertFalse(moving.isAddingZ);
		// x turns where the object's right side meets boundX2: 500 - 100 - 200.
		for (int i = 0; i < 17; i++)
			moving.updateXYZ(0.1f);
		assertEquals(200, moving.x);
		assertTrue(moving.type1Direction);
		moving.updateXYZ(0.1f);
		assertEquals(190, moving.x);
	}

	@Test
	public void type5TravelsFromStartToEndCarryingTheFractionAndRepeats() {
		SbsObjectMoving moving = moving(5, 0, 0, 0);
		// Travel time 4 s from x 0 to 10, repeating: 10 / 4 = 2.5 px/s, or 0.25 px in each 0.1 s
		// frame.
		moving.setType5Parameters(4, 0, 10, 0, 0, 0, 0, true);
		// A quarter of a pixel a frame: a pixel every four frames.
		for (int i = 0; i < 4; i++)
			moving.updateXYZ(0.1f);
		assertEquals(1, moving.x);
		for (int i = 0; i < 35; i++)
			moving.updateXYZ(0.1f);
		// After 39 frames the carried total is 9.75, shown as 9; the 40th frame reaches the end at
		// 10 and starts over at 0.
		assertEquals(9, moving.x);
		moving.updateXYZ(0.1f);
		assertEquals(0, moving.x);
	}

	@Test
	public void types6And7TravelInYAndZAndStayAtTheEndWithoutRepeat() {
		SbsObjectMoving y = moving(6, 0, 0, 0);
		y.setType5Parameters(2, 0, 0, 100, -100, 0, 0, false);
		// Over 2 s from y 100 to -100, one second is halfway at 0; 2.5 s in total runs past the
		// end, and without repeat y stays at -100.
		y.updateXYZ(1);
		assertEquals(0, y.y);
		y.updateXYZ(1.5f);
		assertEquals(-100, y.y);
		y.updateXYZ(1);
		assertEquals(-100, y.y);

		SbsObjectMoving z = moving(7, 0, 0, 0);
		z.setType5Parameters(2, 0, 0, 0, 0, 10, 30, false);
		z.updateXYZ(0.5f);
		// Half a second of a 2 s trip from z 10 to 30 gives 15.
		assertEquals(15, z.z);
	}

	@Test
	public void type8TravelsInXYAndZAtOnce() {
		SbsObjectMoving moving = moving(8, 0, 0, 0);
		moving.setType5Parameters(1, 0, 100, 0, 200, 0, 40, true);
		// One second for the whole trip, so half of each range: 50, 100 and 20.
		moving.updateXYZ(0.5f);
		assertEquals(50, moving.x);
		assertEquals(100, moving.y);
		assertEquals(20, moving.z);
	}

	@Test
	public void eachFrameShowsOnceACycleInOrder() {
		SbsObject object = new SbsObject(0, 3, 0.01f, 10, 10, 10, 0, 0);
		for (int i = 0; i < 3; i++)
			object.pixmap2Show[i] = pixmap(10 + i, 10);
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < 7; i++) {
			// Each call, after 15 ms, moves on by one frame and wraps after the third, so widths
			// 10 to 12 give the digits 1, 2, 0 repeating.
			tw.garbetia.cirruschen.framework.implement.AppDriver.sleep(15);
			object.updateWhichPixmap();
			shown.append(object.theShowingPixmap.getWidth() - 10);
		}
		assertEquals("1201201", shown.toString());
	}
}
