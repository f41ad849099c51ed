// Stand-in for libGDX's AddAction: adds action d to the target actor.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class b extends Action {
	public Action d;
	private Actor target;

	/** the target (default: the actor running this) */
	public void b(Actor target) {
		this.target = target;
	}

	@Override
	public boolean a(float delta) {
		(target != null ? target : a).a(d);
		return true;
	}
}
