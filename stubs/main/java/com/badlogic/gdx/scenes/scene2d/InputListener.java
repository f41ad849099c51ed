// Stand-in for libGDX's InputListener: touch and key callbacks; x, y are in the listening actor's coordinates.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener {
	/** touch down; true to get the drags and the touch up of this touch */
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}

	public boolean keyDown(int keycode) {
		return false;
	}
}
