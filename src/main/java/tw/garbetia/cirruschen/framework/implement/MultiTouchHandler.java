/*
 * Turns Android motion events into TouchEvents and keeps, for each pointer id below ten, whether
 * it is down and its last scaled position. Every member locks the handler, so the events onTouch
 * adds and the list getTouchEvents hands out never overlap. getTouchEvents swaps in a fresh list,
 * so the caller owns the returned one and each event is handed out once.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tw.garbetia.cirruschen.framework.Input.TouchEvent;

/**
 * The view's touch listener. Each pointer's down, move, up and cancel become TouchEvents with
 * coordinates times the scale. getTouchEvents hands over the events buffered since its previous
 * call, once.
 */
public class MultiTouchHandler implements TouchHandler
{
	/**
	 * Pointer ids at or above this get no event and no stored state, and the getters answer false
	 * or 0 for them.
	 */
	private static final int MAX_TOUCHPOINTS = 10;

	boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
	int[] touchX = new int[MAX_TOUCHPOINTS];
	int[] touchY = new int[MAX_TOUCHPOINTS];
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	/**
	 * View pixels to frame-buffer pixels: with 2 and 0.5, a touch at 10, 40 becomes 20, 20.
	 */
	float scaleX;
	float scaleY;

	public MultiTouchHandler(View view, float scaleX, float scaleY)
	{
		view.setOnTouchListener(this);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		synchronized (this) {
			int action = event.getActionMasked();
			for (int i = 0; i < event.getPointerCount(); i++) {
				// Down and up events concern only the pointer at the action index; a move
				// concerns every pointer.
				if (action != MotionEvent.ACTION_MOVE && i != event.getActionIndex())
					continue;
				int pointerId = event.getPointerId(i);
				if (pointerId >= MAX_TOUCHPOINTS)
					continue;
				TouchEvent touchEvent = new TouchEvent();
				touchEvent.pointer = pointerId;
				// Stored by pointer id, not by index, because a pointer's index can change between
				// events while its id stays the same; the int cast truncates toward zero.
				touchEvent.x = touchX[pointerId] = (int) (event.getX(i) * scaleX);
				touchEvent.y = touchY[pointerId] = (int) (event.getY(i) * scaleY);
				switch (action) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					touchEvent.type = TouchEvent.TOUCH_DOWN;
					isTouched[pointerId] = true;
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
				// A cancel counts as an up, so a cancelled gesture leaves no pointer marked down.
				case MotionEvent.ACTION_CANCEL:
					touchEvent.type = TouchEvent.TOUCH_UP;
					isTouched[pointerId] = false;
					break;
				case MotionEvent.ACTION_MOVE:
					touchEvent.type = TouchEvent.TOUCH_DRAGGED;
					isTouched[pointerId] = true;
					break;
				default:
					// Any other action adds no event, though the position above is already stored.
					continue;
				}
				touchEventsBuffer.add(touchEvent);
			}
			// Returning true consumes the event, so the view keeps sending the rest of the
			// gesture.
			return true;
		}
	}

	@Override
	public boolean isTouchDown(int pointer)
	{
		synchronized (this) {
			if (pointer < 0 || pointer >= MAX_TOUCHPOINTS)
				return false;
			return isTouched[pointer];
		}
	}

	@Override
	public int getTouchX(int pointer)
	{
		synchronized (this) {
			if (pointer < 0 || pointer >= MAX_TOUCHPOINTS)
				return 0;
			return touchX[pointer];
		}
	}

	@Override
	public int getTouchY(int pointer)
	{
		synchronized (this) {
			if (pointer < 0 || pointer >= MAX_TOUCHPOINTS)
				return 0;
			return touchY[pointer];
		}
	}

	@Override
	public List<TouchEvent> getTouchEvents()
	{
		synchronized (this) {
			// Swapping rather than clearing lets the caller keep the returned list while new
			// events go into the new one; a second call with no touches in between gets an empty
			// list.
			List<TouchEvent> touchEvents = touchEventsBuffer;
			touchEventsBuffer = new ArrayList<TouchEvent>();
			return touchEvents;
		}
	}
}
