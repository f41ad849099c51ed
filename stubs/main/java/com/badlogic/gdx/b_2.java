// Stand-in for libGDX's ApplicationAdapter (short name b_2): an ApplicationListener that does nothing.
package com.badlogic.gdx;

public class b_2 implements c_2 {
	public void a() {}
	public void a(int width, int height) {}
	public void b() {}
	public void c() {}
	public void d() {}
	public void e() {}
}
