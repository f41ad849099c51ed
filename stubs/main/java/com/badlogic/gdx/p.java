// Stand-in for libGDX's Screen (short name p).
package com.badlogic.gdx;

public interface p {
	/** show */
	void a();
	/** render */
	void a(float delta);
	/** resize */
	void a(int width, int height);
	/** hide */
	void b();
	/** dispose */
	void c();
}
