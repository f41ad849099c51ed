// Stand-in for libGDX's AlphaAction: the actor's alpha goes to end over its duration.
package com.badlogic.gdx.scenes.scene2d.actions;

public class AlphaAction extends TemporalAction {
	public float end;
	private float start;

	@Override
	protected void begin() {
		start = actor.color.alpha;
	}

	@Override
	protected void update(float percent) {
		actor.color.alpha = start + (end - start) * percent;
	}
}
