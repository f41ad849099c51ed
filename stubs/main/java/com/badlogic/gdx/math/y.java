// Stand-in for libGDX's Rectangle (short name y): c, d = x, y; e, f = width, height.
package com.badlogic.gdx.math;

public class y {
	public float c;
	public float d;
	public float e;
	public float f;

	public y() {
	}

	public y(float width, float height) {
		e = width;
		f = height;
	}

	public y a(float x, float y, float width, float height) {
		c = x;
		d = y;
		e = width;
		f = height;
		return this;
	}
}
