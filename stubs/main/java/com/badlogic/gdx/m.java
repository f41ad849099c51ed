// Stand-in for libGDX's LifecycleListener (short name m).
package com.badlogic.gdx;

public interface m {
	/** resume */
	void a();
	/** pause */
	void c();
	/** dispose */
	void r_();
}
