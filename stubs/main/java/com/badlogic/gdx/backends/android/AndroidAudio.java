// Stand-in for libGDX's Android audio (the type of Gdx.audio): sounds on a SoundPool.
package com.badlogic.gdx.backends.android;

import android.media.SoundPool;

import com.badlogic.gdx.c.a_2;

import java.io.IOException;

public class AndroidAudio {
	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(16).build();

	public com.badlogic.gdx.b.b newSound(a_2 file) {
		int id;
		if (file instanceof i && ((i) file).isInternal()) {
			try {
				id = soundPool.load(((i) file).h(), 1);
			} catch (IOException ex) {
				throw new com.badlogic.gdx.utils.h("Cannot load sound: " + file, ex);
			}
		} else {
			id = soundPool.load(file.g().getPath(), 1);
		}
		return new com.badlogic.gdx.b.b(soundPool, id);
	}
}
