/*
 * Factory for music tracks and short sounds, each loaded by file name.
 */
package tw.garbetia.cirruschen.framework;

public interface Audio {
	public Music newMusic(String filename);

	public Sound newSound(String filename, int location);
}
