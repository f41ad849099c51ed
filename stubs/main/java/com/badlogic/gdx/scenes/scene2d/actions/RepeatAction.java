// Stand-in for libGDX's RepeatAction: runs its action repeatCount times (-1: for ever), restarting it each time.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action {
	public int repeatCount;
	private Action action;
	private int count;

	/** the action to repeat */
	public void setAction(Action action) {
		this.action = action;
		action.setActor(actor);
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		if (action != null) action.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		// A count of 0 runs once; libGDX runs none.
		if (!action.act(delta)) return false;
		count++;
		if (repeatCount != -1 && count >= repeatCount) return true;
		action.restart();
		return false;
	}

	@Override
	public void restart() {
		count = 0;
		action.restart();
	}
}
