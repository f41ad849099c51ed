// Stand-in for libGDX's Game (short name g): an ApplicationListener that hands frames to the current Screen.
package com.badlogic.gdx;

public abstract class g implements c_2 {
	private p screen;

	public void a(int width, int height) {
		if (screen != null) screen.a(width, height);
	}

	public void b() {
		if (screen != null) screen.a(h.b.e());
	}

	public void c() {}

	public void d() {}

	public void e() {
		if (screen != null) screen.b();
	}

	/** Set screen: hides the old one, shows and sizes the new one. */
	public void a(p next) {
		if (screen != null) screen.b();
		screen = next;
		if (next != null) {
			next.a();
			next.a(h.b.a(), h.b.b());
		}
	}

	public p f() {
		return screen;
	}
}
