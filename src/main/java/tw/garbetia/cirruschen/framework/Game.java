/*
 * Central access point for screens: hands out the shared input, file, graphics and audio services,
 * switches which Screen is current, and triggers vibration.
 */
package tw.garbetia.cirruschen.framework;

public interface Game {
	public Input getInput();

	public FileIO getFileIO();

	public Graphics getGraphics();

	public Audio getAudio();

	public void setScreen(Screen screen);

	public Screen getCurrentScreen();
	
	public Screen getStartScreen();

	public void doVibration(int time);

	public int getFrameBufferWidth();

	public int getFrameBufferHeight();
	
	/**
	 * Fixed frame buffer size in pixels, 1280 by 720, which is a 16:9 landscape frame.
	 */
	public static final int frameBufferWidth = 1280;

	public static final int frameBufferHeight = 720;
}
