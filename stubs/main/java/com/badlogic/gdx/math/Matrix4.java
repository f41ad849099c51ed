// Stand-in for libGDX's Matrix4: a 4x4 float matrix, column-major like OpenGL.
package com.badlogic.gdx.math;

public class Matrix4 {
	public final float[] b = new float[16];

	public Matrix4() {
		idt();
	}

	public Matrix4 idt() {
		java.util.Arrays.fill(b, 0);
		b[0] = b[5] = b[10] = b[15] = 1;
		return this;
	}

	/** identity */
	public Matrix4 a() {
		return idt();
	}

	/** orthographic projection of a y-down screen of the given size: (0,0) top-left, (w,h) bottom-right */
	public Matrix4 a(float width, float height) {
		idt();
		b[0] = 2 / width;
		b[5] = -2 / height;
		b[10] = -2;
		b[12] = -1;
		b[13] = 1;
		b[14] = -1;
		return this;
	}

	/** this = this x translation */
	public Matrix4 a(float x, float y, float z) {
		for (int r = 0; r < 4; r++) b[12 + r] += b[r] * x + b[4 + r] * y + b[8 + r] * z;
		return this;
	}

	/** this = this x scale */
	public Matrix4 b(float x, float y, float z) {
		for (int r = 0; r < 4; r++) {
			b[r] *= x;
			b[4 + r] *= y;
			b[8 + r] *= z;
		}
		return this;
	}

	/** this = this x m */
	public Matrix4 b(Matrix4 m) {
		return mulRight(m);
	}

	public Matrix4 mulRight(Matrix4 m) {
		float[] res = new float[16];
		for (int c = 0; c < 4; c++)
			for (int r = 0; r < 4; r++)
				for (int k = 0; k < 4; k++) res[c * 4 + r] += b[k * 4 + r] * m.b[c * 4 + k];
		System.arraycopy(res, 0, b, 0, 16);
		return this;
	}

	public Matrix4 set(Matrix4 m) {
		System.arraycopy(m.b, 0, b, 0, 16);
		return this;
	}

	/** applies the matrix to (x, y, 0, 1) */
	public float[] transform(float x, float y) {
		float w = b[3] * x + b[7] * y + b[15];
		if (w == 0) w = 1;
		return new float[] {(b[0] * x + b[4] * y + b[12]) / w, (b[1] * x + b[5] * y + b[13]) / w};
	}
}
