// Stand-in for libGDX's Matrix4: a 4x4 float matrix, column-major like OpenGL.
package com.badlogic.gdx.math;

import java.util.Arrays;

public class Matrix4 {
	public final float[] val = new float[16];

	public Matrix4() {
		idt();
	}

	public Matrix4 idt() {
		Arrays.fill(val, 0);
		val[0] = val[5] = val[10] = val[15] = 1;
		return this;
	}

	/** orthographic projection of a y-down screen of the given size: (0,0) top-left, (w,h) bottom-right */
	public Matrix4 setToOrtho(float width, float height) {
		idt();
		val[0] = 2 / width;
		val[5] = -2 / height;
		val[10] = -2;
		val[12] = -1;
		val[13] = 1;
		val[14] = -1;
		return this;
	}

	/** this = this x translation */
	public Matrix4 translate(float x, float y, float z) {
		for (int r = 0; r < 4; r++) val[12 + r] += val[r] * x + val[4 + r] * y + val[8 + r] * z;
		return this;
	}

	/** this = this x scale */
	public Matrix4 scale(float x, float y, float z) {
		for (int r = 0; r < 4; r++) {
			val[r] *= x;
			val[4 + r] *= y;
			val[8 + r] *= z;
		}
		return this;
	}

	/** this = this x m */
	public Matrix4 mul(Matrix4 m) {
		float[] res = new float[16];
		for (int c = 0; c < 4; c++)
			for (int r = 0; r < 4; r++)
				for (int k = 0; k < 4; k++) res[c * 4 + r] += val[k * 4 + r] * m.val[c * 4 + k];
		System.arraycopy(res, 0, val, 0, 16);
		return this;
	}

	public Matrix4 set(Matrix4 m) {
		System.arraycopy(m.val, 0, val, 0, 16);
		return this;
	}

	/** applies the matrix to (x, y, 0, 1) */
	public float[] transform(float x, float y) {
		float w = val[3] * x + val[7] * y + val[15];
		if (w == 0) w = 1;
		return new float[] {(val[0] * x + val[4] * y + val[12]) / w, (val[1] * x + val[5] * y + val[13]) / w};
	}
}
