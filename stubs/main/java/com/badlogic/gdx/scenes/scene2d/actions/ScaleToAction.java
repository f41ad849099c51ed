// Stand-in for libGDX's ScaleToAction: the actor's scale goes to (endX, endY) over its duration.
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction {
	public float endX, endY;
	private float startX, startY;

	/** the end scale on both axes */
	public void setScale(float scale) {
		endX = endY = scale;
	}

	@Override
	protected void begin() {
		startX = actor.scaleX;
		startY = actor.scaleY;
	}

	@Override
	protected void update(float percent) {
		actor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
