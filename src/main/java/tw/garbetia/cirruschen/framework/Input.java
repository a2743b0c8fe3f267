package tw.garbetia.cirruschen.framework;

import java.util.List;

/**
 * Implemented by CirrusInput: the accelerometer, the gyroscope and the touch events since the
 * previous getTouchEvents call.
 */
public interface Input {
	/**
	 * One pointer's touch, in frame-buffer coordinates.
	 */
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
		public int pointer;
	}

	public float getAccelX();

	public float getAccelY();

	public float getAccelZ();

	public float rotateAroundX();

	public float rotateAroundY();

	public float rotateAroundZ();

	public boolean hasGyroscope();

	public List<TouchEvent> getTouchEvents();
}
