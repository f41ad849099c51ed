// Stand-in for libGDX's Vector2 (short name z): d = x, e = y.
package com.badlogic.gdx.math;

public class z {
	public float d;
	public float e;

	public z() {
	}

	public z(float x, float y) {
		a(x, y);
	}

	public z a(float x, float y) {
		d = x;
		e = y;
		return this;
	}
}
