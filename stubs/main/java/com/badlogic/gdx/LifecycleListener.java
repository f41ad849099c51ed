// Stand-in for libGDX's LifecycleListener.
package com.badlogic.gdx;

public interface LifecycleListener {
	void resume();
	void dispose();
	void pause();
}
