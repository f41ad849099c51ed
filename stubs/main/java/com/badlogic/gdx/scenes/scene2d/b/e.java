// Stand-in for libGDX's ClickListener: b() is called when a touch goes down and up over its actor.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.g;

public class e extends g {
	private boolean pressed;

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (pressed) return false;
		pressed = true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		boolean over = !event.cancelled && event.listenerActor.hit(x, y, true) != null;
		pressed = false;
		if (over) b();
	}

	/** clicked */
	public void b() {
	}
}
