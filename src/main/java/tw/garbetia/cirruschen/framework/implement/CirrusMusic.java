package tw.garbetia.cirruschen.framework.implement;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import tw.garbetia.cirruschen.framework.Music;

/**
 * Streams one asset through a MediaPlayer. The player is prepared at creation; after stop it is
 * prepared again by the next play, and after the end of the track play starts it over.
 */
public class CirrusMusic implements Music {
	MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	public CirrusMusic(AssetFileDescriptor assetDescriptor) {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(),
					assetDescriptor.getLength());
			mediaPlayer.prepare();
			isPrepared = true;
		} catch (Exception e) {
			throw new RuntimeException("Couldn't load music");
		}
	}

	public void play() {
		if (mediaPlayer.isPlaying())
			return;
		try {
			synchronized (this) {
				if (!isPrepared)
					mediaPlayer.prepare();
				isPrepared = true;
				mediaPlayer.start();
			}
		} catch (Exception e) {
			throw new RuntimeException("Couldn't play music");
		}
	}

	public void stop() {
		mediaPlayer.stop();
		synchronized (this) {
			isPrepared = false;
		}
	}

	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	public boolean isStopped() {
		return !isPrepared;
	}

	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	public void dispose() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		mediaPlayer.release();
	}
}
