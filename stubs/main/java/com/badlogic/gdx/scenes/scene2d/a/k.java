// Stand-in for libGDX's ScaleToAction: the actor's scale goes to (endX, endY) over f seconds.
package com.badlogic.gdx.scenes.scene2d.a;

public class k extends Temporal {
	public float endX, endY;
	private float startX, startY;

	/** the end scale on both axes */
	public void c(float scale) {
		endX = endY = scale;
	}

	@Override
	protected void begin() {
		startX = a.scaleX;
		startY = a.scaleY;
	}

	@Override
	protected void update(float percent) {
		a.d(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
