/*
 * Android implementation of Input, built from an accelerometer handler, a gyroscope handler and a
 * multi-touch handler. All three are created in the constructor. Each getter forwards to one of
 * them and adds no logic of its own.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.content.Context;
import android.view.View;

import java.util.List;

import tw.garbetia.cirruschen.framework.Input;

public class CirrusInput implements Input {
	AccelerometerHandler accelHandler;
	GyroscopeHandler gyroHandler;
	TouchHandler touchHandler;

	public CirrusInput(Context context, View view, float scaleX, float scaleY) {
		accelHandler = new AccelerometerHandler(context);
		gyroHandler = new GyroscopeHandler(context);
		// Only the touch handler receives scaleX and scaleY. Sensor readings pass through
		// unchanged.
		touchHandler = new MultiTouchHandler(view, scaleX, scaleY);
	}

	public float getAccelX() {
		return accelHandler.getAccelX();
	}

	public float getAccelY() {
		return accelHandler.getAccelY();
	}

	public float getAccelZ() {
		return accelHandler.getAccelZ();
	}

	public float rotateAroundX() {
		return gyroHandler.getRotateAoundX();
	}

	public float rotateAroundY() {
		return gyroHandler.getRotateAoundY();
	}

	public float rotateAroundZ() {
		return gyroHandler.getRotateAoundZ();
	}

	public boolean hasGyroscope(){
		// Reads the handler's flag field directly, so the result is whatever GyroscopeHandler set
		// when it was built.
		return gyroHandler.hasGyroScope;
	}
	public List<TouchEvent> getTouchEvents() {
		return touchHandler.getTouchEvents();
	}
}
