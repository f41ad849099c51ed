// Stand-in for libGDX's LifecycleListener (short name m).
package com.badlogic.gdx;

public interface m {
	/** resume */
	void a();
	/** dispose */
	void c();
	/** pause */
	void r_();
}
