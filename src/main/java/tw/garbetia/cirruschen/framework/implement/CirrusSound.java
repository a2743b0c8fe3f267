package tw.garbetia.cirruschen.framework.implement;

import android.media.SoundPool;

import tw.garbetia.cirruschen.framework.Sound;

/**
 * One sound loaded into CirrusAudio's shared SoundPool. pause acts on the stream of the last play.
 */
public class CirrusSound implements Sound {
	int soundId;
	int streamId = 0;
	SoundPool soundPool;

	public CirrusSound(SoundPool soundPool, int soundId) {
		this.soundId = soundId;
		this.soundPool = soundPool;
	}

	public void play(float volume) {
		// Priority 0, no loop, normal rate.
		streamId = soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	public void dispose() {
		soundPool.unload(soundId);
	}

	public void pause() {
		soundPool.pause(streamId);
	}

	/**
	 * Pauses every stream the shared pool is playing, not only this sound's.
	 */
	public void autoPauseAll() {
		soundPool.autoPause();
	}
}
