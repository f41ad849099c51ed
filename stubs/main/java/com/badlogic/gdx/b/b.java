// Stand-in for libGDX's Sound (short name b.b), played through Android's SoundPool.
package com.badlogic.gdx.b;

import android.media.SoundPool;

public class b {
	private final SoundPool pool;
	private final int soundId;

	public b(SoundPool pool, int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	/** Play: returns the playing instance's id. */
	public long a() {
		return pool.play(soundId, 1, 1, 1, 0, 1);
	}

	/** Set pitch of a playing instance (0.5 to 2). */
	public void a(long id, float pitch) {
		pool.setRate((int) id, pitch);
	}
}
