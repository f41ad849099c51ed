// Stand-in for libGDX's Android audio (the type of Gdx.audio): sounds on a SoundPool.
package com.badlogic.gdx.backends.android;

import android.media.SoundPool;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AndroidAudio {
	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(16).build();

	public Sound newSound(FileHandle file) {
		int id;
		if (file instanceof AndroidFileHandle && ((AndroidFileHandle) file).isInternal()) {
			try {
				id = soundPool.load(((AndroidFileHandle) file).getAssetFileDescriptor(), 1);
			} catch (IOException ex) {
				throw new GdxRuntimeException("Cannot load sound: " + file, ex);
			}
		} else {
			id = soundPool.load(file.file().getPath(), 1);
		}
		return new Sound(soundPool, id);
	}
}
