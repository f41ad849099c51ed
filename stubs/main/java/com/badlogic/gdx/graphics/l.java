// Stand-in for libGDX's OrthographicCamera: shows a viewportWidth x viewportHeight area centred on (x, y),
// y up or (after b()) y down.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.z;

public class l {
	public float x, y, viewportWidth, viewportHeight;
	public boolean yDown;

	/** y down, the size of the screen, (0, 0) at its top-left */
	public void b() {
		yDown = true;
		if (com.badlogic.gdx.h.b != null) setSize(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b());
	}

	/** the visible size, with (0, 0) at a corner */
	public void setSize(float width, float height) {
		viewportWidth = width;
		viewportHeight = height;
		x = width / 2;
		y = height / 2;
	}

	/** world -> normalized device coordinates */
	public Matrix4 combined() {
		Matrix4 m = new Matrix4();
		float sy = yDown ? -1 : 1;
		m.b[0] = 2 / viewportWidth;
		m.b[5] = 2 * sy / viewportHeight;
		m.b[12] = -2 * x / viewportWidth;
		m.b[13] = -2 * sy * y / viewportHeight;
		return m;
	}

	/** screen pixels (top-left origin) of a screen of the given size -> world, in place */
	public z unproject(z v, float screenWidth, float screenHeight) {
		float ndcX = 2 * v.d / screenWidth - 1, ndcY = 1 - 2 * v.e / screenHeight;
		v.d = x + ndcX * viewportWidth / 2;
		v.e = y + (yDown ? -ndcY : ndcY) * viewportHeight / 2;
		return v;
	}
}
