// Stand-in for libGDX's temporal action: runs over f seconds; as such it is the delay action.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class Temporal extends Action {
	/** duration */
	public float f;
	private float time;
	private boolean began;

	protected void begin() {
	}

	/** percent: 0..1 of the duration */
	protected void update(float percent) {
	}

	@Override
	public boolean a(float delta) {
		if (!began) {
			began = true;
			begin();
		}
		time += delta;
		update(f <= 0 ? 1 : Math.min(1, time / f));
		return time >= f;
	}

	@Override
	public void a() {
		time = 0;
		began = false;
	}
}
