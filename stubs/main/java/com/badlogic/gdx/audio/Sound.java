// Stand-in for libGDX's Sound, played through Android's SoundPool.
package com.badlogic.gdx.audio;

import android.media.SoundPool;

public class Sound {
	private final SoundPool pool;
	private final int soundId;

	public Sound(SoundPool pool, int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	/** Play: returns the playing instance's id. */
	public long play() {
		// Failure gives 0 here, libGDX -1.
		return pool.play(soundId, 1, 1, 1, 0, 1);
	}

	/** Set pitch of a playing instance (0.5 to 2). */
	public void setPitch(long id, float pitch) {
		pool.setRate((int) id, pitch);
	}
}
