/*
 * Handle for one loaded sound: play at a volume, pause, and release.
 */
package tw.garbetia.cirruschen.framework;

public interface Sound {
	public void play(float volume);

	public void dispose();

	public void pause();

	public void autoPauseAll();

}
