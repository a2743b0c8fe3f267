/*
 * Registers itself with the device's first gyroscope at game rate and keeps the most recent
 * angular speed around each axis for the getters to read. On a device with no gyroscope, the
 * constructor returns before registering. In that case hasGyroScope stays false and the three
 * readings stay 0.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class GyroscopeHandler implements SensorEventListener
{
	float roateAroundX;
	float roateAroundY;
	float roateAroundZ;
	
	boolean hasGyroScope = false;
	public GyroscopeHandler(Context context) 
	{
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The sensor list is queried twice; only its first entry is used.
        if(manager.getSensorList(Sensor.TYPE_GYROSCOPE).size() == 0)
        	return;
        Sensor gyroScope = manager.getSensorList(Sensor.TYPE_GYROSCOPE).get(0);
        manager.registerListener(this, gyroScope, SensorManager.SENSOR_DELAY_GAME);
        hasGyroScope = true;
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) 
	{
		;
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		// Each event overwrites the previous readings, which are the rates around x, y and z in
		// radians per second, so only the latest sample is kept.
		roateAroundX = event.values[0];
		roateAroundY = event.values[1];				
		roateAroundZ = event.values[2];
	}
	
	public float getRotateAoundX()
	{		
		return roateAroundX;
	}
	
	public float getRotateAoundY()
	{		
		return roateAroundY;
	}
	
	public float getRotateAoundZ()
	{		
		return roateAroundZ;
	}
}
