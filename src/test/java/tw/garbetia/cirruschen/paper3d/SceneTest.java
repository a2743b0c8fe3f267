package tw.garbetia.cirruschen.paper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import tw.garbetia.cirruschen.framework.implement.AppDriver;

/**
 * The 3D scene as the main menu's first row opens it, on a device with the sensors a test adds:
 * its window panning and the travel times of its objects.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {
	AppDriver app;

	@After
	public void stop() {
		if (app != null)
			app.stop();
	}

	static Sensor addSensor(int type) {
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = ShadowSensor.newInstance(type);
		shadowOf(manager).addSensor(sensor);
		return sensor;
	}

	static void send(Sensor sensor, float x, float y, float z) {
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(manager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { x, y, z }).build());
	}

	/**
	 * A scene of the app's own, beside the one the render loop runs, once the loader is done.
	 */
	MainGraphicScreen scene() {
		app.waitFor(Paper3dMainMenuScreen.class);
		app.tap(640, 350);
		app.waitFor(MainGraphicScreen.class);
		return new MainGraphicScreen(app.activity);
	}

	@Test
	public void withoutAGyroscopeTheAccelerometerPansToTheEdges() {
		Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
		app = AppDriver.start();
		MainGraphicScreen scene = scene();
		// The 2400x1000 background: x pans over 0 to 1760, y over 0 to 280.
		send(accelerometer, 0, 0, 0);
		scene.update(0.01f);
		assertEquals(880, scene.tempX, 0);
		assertEquals(140, scene.tempYY, 0);
		send(accelerometer, 0, 2, 9.8f);
		scene.update(0.01f);
		assertEquals(880 + 880 * 2 / 3f, scene.tempX, 0.01);
		assertEquals(280, scene.tempYY, 0);
		send(accelerometer, 0, -9.8f, -9.8f);
		scene.update(0.01f);
		assertEquals(0, scene.tempX, 0);
		assertEquals(0, scene.tempYY, 0);
	}

	@Test
	public void withAGyroscopeItsRotationPansAndTheSensorsAreReleasedAtTheEnd() {
		Sensor gyroscope = addSensor(Sensor.TYPE_GYROSCOPE);
		addSensor(Sensor.TYPE_ACCELEROMETER);
		app = AppDriver.start();
		MainGraphicScreen scene = scene();
		float sensitivity = 60 * 2400 / 4841f;
		send(gyroscope, 1, -1, 0);
		scene.update(0.01f);
		assertEquals(880 - sensitivity, scene.tempX, 0.01);
		assertEquals(140 - sensitivity, scene.tempYY, 0.01);

		app.stop();
		app = null;
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		assertTrue(shadowOf(manager).getListeners().isEmpty());
	}

	@Test
	public void aTravelingIntervalKeepsItsFraction() {
		app = AppDriver.start();
		app.waitFor(Paper3dMainMenuScreen.class);
		// The sixth group, moving type 5, its one object sixth in the scene: 0 to 1000 in 0.5 s.
		Parameter.objectGroup.Parameter2TravelingTime[5] = new float[] { 0.5f, 0.5f };
		Parameter.objectGroup.Parameter2X2[5] = new int[] { 1000, 1000 };
		SbsObjectMoving moving = scene().mObj[6].objectMoving;
		assertEquals(0, moving.x);
		moving.updateXYZ(0.25f);
		assertEquals(500, moving.x);
	}
}
