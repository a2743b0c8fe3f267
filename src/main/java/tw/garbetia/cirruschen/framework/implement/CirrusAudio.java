/*
 * Android implementation of Audio. Music is opened from an asset file descriptor. Short sounds
 * share one SoundPool, which mixes up to 20 streams on the music stream. newSound first tries a
 * file in the paper3d folder on external storage when location is non-zero, and it falls back to
 * the bundled default sound when that gives no id.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import tw.garbetia.cirruschen.framework.Audio;
import tw.garbetia.cirruschen.framework.Music;
import tw.garbetia.cirruschen.framework.Sound;

public class CirrusAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public CirrusAudio(Activity activity) {
		// Makes the hardware volume keys change the music stream while this activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		// Arguments are: at most 20 sounds playing at once, the music audio stream, and source
		// quality 0.
		this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	public Music newMusic(String filename) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(filename);
			// The open descriptor is passed on to CirrusMusic and is not closed here.
			return new CirrusMusic(assetDescriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + filename
					+ "'");
		}
	}

	public Sound newSound(String filename, int location) {
		// soundId stays 0 when location is 0, and 0 is what selects the fallback below.
		int soundId = 0;
		String ExternalStoragePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator;
		String fliePath = ExternalStoragePath + "paper3d" + File.separator
				+ filename;
		if (location != 0)
			soundId = soundPool.load(fliePath, 0);

		// Fall back to the bundled default sound when no external file was loaded
		Sound sound;
		if (soundId != 0) {
			sound = new CirrusSound(soundPool, soundId);
		} else {
			try {
				// filename is replaced here, so a failure message names the default asset and not
				// the requested file.
				filename = "default_sound.ogg";
				AssetFileDescriptor assetDescriptor = assets.openFd(filename);
				soundId = soundPool.load(assetDescriptor, 0);
				// The descriptor is closed only after load has returned.
				assetDescriptor.close();
				sound = new CirrusSound(soundPool, soundId);
			} catch (IOException e) {
				throw new RuntimeException("Couldn't load sound '" + filename
						+ "'");
			}
		}
		return sound;
	}
}
