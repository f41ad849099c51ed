// Stand-in for libGDX's AlphaAction: the actor's alpha goes to d over f seconds.
package com.badlogic.gdx.scenes.scene2d.a;

public class c extends Temporal {
	public float d;
	private float start;

	@Override
	protected void begin() {
		start = a.color.alpha;
	}

	@Override
	protected void update(float percent) {
		a.color.alpha = start + (d - start) * percent;
	}
}
