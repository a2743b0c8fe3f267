/*
 * Contract for a View touch listener that answers per-pointer down state and coordinates and hands
 * out a list of touch events.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.view.View;

import java.util.List;

import tw.garbetia.cirruschen.framework.Input;

public interface TouchHandler extends View.OnTouchListener 
{
	public boolean isTouchDown(int pointer);
	
	public int getTouchX(int pointer);
	
	public int getTouchY(int pointer);
	
	public List<Input.TouchEvent> getTouchEvents();
}
