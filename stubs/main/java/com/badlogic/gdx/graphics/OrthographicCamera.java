// Stand-in for libGDX's OrthographicCamera: shows a viewportWidth x viewportHeight area centred on (x, y),
// y up or (after b()) y down.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.Gdx;

public class OrthographicCamera {
	public float x, y, viewportWidth, viewportHeight;
	public boolean yDown;

	/** y down, the size of the screen, (0, 0) at its top-left */
	public void setToOrtho() {
		yDown = true;
		if (Gdx.graphics != null) setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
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
		// Built on each call, with no update() step as libGDX needs.
		Matrix4 m = new Matrix4();
		float sy = yDown ? -1 : 1;
		m.val[0] = 2 / viewportWidth;
		m.val[5] = 2 * sy / viewportHeight;
		m.val[12] = -2 * x / viewportWidth;
		m.val[13] = -2 * sy * y / viewportHeight;
		return m;
	}

	/** screen pixels (top-left origin) of a screen of the given size -> world, in place */
	public Vector2 unproject(Vector2 v, float screenWidth, float screenHeight) {
		float ndcX = 2 * v.x / screenWidth - 1, ndcY = 1 - 2 * v.y / screenHeight;
		v.x = x + ndcX * viewportWidth / 2;
		v.y = y + (yDown ? -ndcY : ndcY) * viewportHeight / 2;
		return v;
	}
}
