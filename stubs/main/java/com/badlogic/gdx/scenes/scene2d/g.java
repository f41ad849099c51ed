// Stand-in for libGDX's InputListener: touch and key callbacks; x, y are in the listening actor's coordinates.
package com.badlogic.gdx.scenes.scene2d;

public class g {
	/** touch down; true to get the drags and the touch up of this touch */
	public boolean a(f event, float x, float y, int pointer, int button) {
		return false;
	}

	/** touch up */
	public void b(f event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(f event, float x, float y, int pointer) {
	}

	/** key down */
	public boolean d(int keycode) {
		return false;
	}
}
