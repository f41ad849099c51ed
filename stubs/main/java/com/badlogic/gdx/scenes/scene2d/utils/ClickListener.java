// Stand-in for libGDX's ClickListener: b() is called when a touch goes down and up over its actor.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
	private boolean pressed;

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (pressed) return false;
		pressed = true;
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		boolean over = !event.cancelled && event.listenerActor.hit(x, y, true) != null;
		pressed = false;
		if (over) clicked();
	}

	/**
	 * No event, x or y, unlike libGDX.
	 */
	public void clicked() {
	}
}
