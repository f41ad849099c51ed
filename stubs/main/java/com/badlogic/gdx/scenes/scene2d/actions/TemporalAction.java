// Stand-in for libGDX's temporal action: runs over its duration; as such it is the delay action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class TemporalAction extends Action {
	public float duration;
	private float time;
	private boolean began;

	protected void begin() {
	}

	/** percent: 0..1 of the duration */
	protected void update(float percent) {
	}

	@Override
	public boolean act(float delta) {
		if (!began) {
			began = true;
			begin();
		}
		time += delta;
		// No interpolation or end(); libGDX has both.
		update(duration <= 0 ? 1 : Math.min(1, time / duration));
		return time >= duration;
	}

	@Override
	public void restart() {
		time = 0;
		began = false;
	}
}
