// Stand-in for libGDX's AndroidInput (the type of h.d): touch state of one pointer, back key, the input processor.
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;

import com.badlogic.gdx.InputProcessor;

public class AndroidInput {
	private InputProcessor processor;
	boolean catchBack;
	private boolean touched, justTouched;
	private int x, y;
	private long time;

	/** Is the pointer touching. */
	public boolean isTouched(int pointer) {
		// Only pointer 0 is tracked here; libGDX tracks up to 20 pointers.
		return pointer == 0 && touched;
	}

	/** Time of the last event, in nanoseconds. */
	public long getCurrentEventTime() {
		return time;
	}

	/** X of the last touch. */
	public int getX() {
		return x;
	}

	/** Y of the last touch. */
	public int getY() {
		return y;
	}

	/** Was the screen touched since the last frame. */
	public boolean justTouched() {
		return justTouched;
	}

	/** Catch the back key. */
	public void setCatchBackKey() {
		catchBack = true;
	}

	/** Sets the input processor (null allowed). */
	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	void touch(int action, int x, int y, long eventMillis) {
		this.x = x;
		this.y = y;
		time = eventMillis * 1000000L;
		if (action == MotionEvent.ACTION_DOWN) {
			touched = true;
			justTouched = true;
			if (processor != null) processor.touchDown(x, y, 0, 0);
		} else if (action == MotionEvent.ACTION_MOVE) {
			if (processor != null) processor.touchDragged(x, y, 0);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touched = false;
			if (processor != null) processor.touchUp(x, y, 0, 0);
		}
	}

	void key(boolean down, int keycode) {
		if (processor == null) return;
		if (down) processor.keyDown(keycode);
		else processor.keyUp(keycode);
	}

	void endFrame() {
		justTouched = false;
	}
}
