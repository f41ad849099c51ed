// Stand-in for libGDX's Vector3 (short name aa): a = x, b = y, c = z.
package com.badlogic.gdx.math;

public class aa {
	public float a;
	public float b;
	public float c;
}
