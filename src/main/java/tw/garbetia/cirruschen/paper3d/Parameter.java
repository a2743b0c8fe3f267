/*
 * Holds the shared static configuration that the screens read: display size, per-sound settings
 * indexed by sound slot, and the object-group count.
 */
package tw.garbetia.cirruschen.paper3d;

public class Parameter {
	public static int displayWidth;
	public static int displayHeight;
	public static int TotalSoundNumber;
	public static boolean[] soundOnOff,soundRepeat;
	public static float[] soundStartTime,soundWait;
	public static int ObjectGroupTotalNumber;
	
	/**
	 * Per-group arrays indexed by group; most two-dimensional ones hold a low and a high bound
	 * that MainGraphicScreen draws random values between.
	 */
	public static class objectGroup
	{
		public static int[] GroupNumber,NumOfpixmpa2Show,MovingType;
		public static float[][] FrameRefreshTime,MovingSpeed1,
						Parameter2TravelingTime;
		public static int[][] InitialX,InitialY,InitialZ,
						Parameter1X,Parameter1Z,
						Parameter2X1,Parameter2X2,Parameter2Y1,Parameter2Y2,Parameter2Z1,Parameter2Z2;
		public static boolean[] Parameter2IsCycle,Parameter2MovingType5Flag;
	}

}
