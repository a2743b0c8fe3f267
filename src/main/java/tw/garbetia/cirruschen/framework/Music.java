/*
 * Controls one music track: play, pause and stop, looping and volume, state queries, and release
 * through dispose.
 */
package tw.garbetia.cirruschen.framework;

public interface Music {
	public void play();

	public void stop();

	public void pause();

	public void setLooping(boolean looping);

	public void setVolume(float volume);

	public boolean isPlaying();

	public boolean isStopped();

	public boolean isLooping();

	public void dispose();
}
