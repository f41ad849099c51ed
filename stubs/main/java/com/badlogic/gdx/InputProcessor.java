// Stand-in for libGDX's InputProcessor: screen pixels, origin top-left, y down.
package com.badlogic.gdx;

public interface InputProcessor {
	boolean keyDown(int keycode);
	boolean keyUp(int keycode);
	boolean touchDown(int screenX, int screenY, int pointer, int button);
	boolean touchUp(int screenX, int screenY, int pointer, int button);
	boolean touchDragged(int screenX, int screenY, int pointer);
}
