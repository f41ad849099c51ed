// Stand-in for libGDX's MathUtils (short name t).
package com.badlogic.gdx.math;

public final class t {
	/** is zero, within a small tolerance */
	public static boolean f(float value) {
		return Math.abs(value) <= 0.000001f;
	}
}
