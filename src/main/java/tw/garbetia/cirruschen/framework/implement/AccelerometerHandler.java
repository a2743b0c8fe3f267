package tw.garbetia.cirruschen.framework.implement;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Keeps the latest reading of the first accelerometer found. Without one, nothing is registered
 * and all three values stay 0.
 */
public class AccelerometerHandler implements SensorEventListener
{
	float accelX;
	float accelY;
	float accelZ;

	public AccelerometerHandler(Context context)
	{
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if(manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() == 0)
			return;
		Sensor accelerometer = manager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
		manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
		;
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		// Accelerations in m/s^2 along x, y and z, gravity included.
		accelX = event.values[0];
		accelY = event.values[1];
		accelZ = event.values[2];
	}

	public float getAccelX()
	{
		return accelX;
	}

	public float getAccelY()
	{
		return accelY;
	}

	public float getAccelZ()
	{
		return accelZ;
	}
}
