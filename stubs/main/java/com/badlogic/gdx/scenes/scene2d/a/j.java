// Stand-in for libGDX's RepeatAction: runs its action d times (-1: for ever), restarting it each time.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class j extends Action {
	public int d;
	private Action action;
	private int count;

	/** the action to repeat */
	public void a(Action action) {
		this.action = action;
		action.setActor(a);
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		if (action != null) action.setActor(actor);
	}

	@Override
	public boolean a(float delta) {
		if (!action.a(delta)) return false;
		count++;
		if (d != -1 && count >= d) return true;
		action.a();
		return false;
	}

	@Override
	public void a() {
		count = 0;
		action.a();
	}
}
