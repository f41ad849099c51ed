// Stand-in for libGDX's AddAction: adds its action to the target actor.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AddAction extends Action {
	public Action action;
	private Actor target;

	/** the target (default: the actor running this) */
	public void setTarget(Actor target) {
		this.target = target;
	}

	@Override
	public boolean act(float delta) {
		(target != null ? target : actor).addAction(action);
		return true;
	}
}
