// Stand-in for libGDX's RemoveAction: removes action d from the target actor.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class h extends Action {
	public Action d;
	private Actor target;

	/** the target (default: the actor running this) */
	public void b(Actor target) {
		this.target = target;
	}

	@Override
	public boolean a(float delta) {
		(target != null ? target : a).removeAction(d);
		return true;
	}
}
