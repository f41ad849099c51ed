// Stand-in for libGDX's SequenceAction (also named actions.SequenceAction): runs its actions one after another.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class l extends Action {
	final List<Action> actions = new ArrayList<>();
	private int index;

	public l() {
	}

	public l(Action first, Action second) {
		a(first);
		a(second);
	}

	/** add an action */
	public void a(Action action) {
		actions.add(action);
		action.setActor(a);
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		for (Action action : actions) action.setActor(actor);
	}

	@Override
	public boolean a(float delta) {
		if (index < actions.size() && actions.get(index).a(delta)) index++;
		return index >= actions.size();
	}

	@Override
	public void a() {
		index = 0;
		for (Action action : actions) action.a();
	}
}
