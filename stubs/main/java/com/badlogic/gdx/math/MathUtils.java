// Stand-in for libGDX's MathUtils.
package com.badlogic.gdx.math;

public final class MathUtils {
	/** is zero, within a small tolerance */
	public static boolean isZero(float value) {
		return Math.abs(value) <= 0.000001f;
	}
}
