// Stand-in for libGDX's ApplicationListener (short name c_2).
package com.badlogic.gdx;

public interface c_2 {
	/** create */
	void a();
	/** resize */
	void a(int width, int height);
	/** render */
	void b();
	/** pause */
	void c();
	/** resume */
	void d();
	/** dispose */
	void e();
}
