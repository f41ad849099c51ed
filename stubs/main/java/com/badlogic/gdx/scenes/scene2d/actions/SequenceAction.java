// Stand-in for libGDX's SequenceAction: runs its actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class SequenceAction extends Action {
	final List<Action> actions = new ArrayList<>();
	private int index;

	public SequenceAction() {
	}

	public SequenceAction(Action first, Action second) {
		addAction(first);
		addAction(second);
	}

	/** add an action */
	public void addAction(Action action) {
		actions.add(action);
		action.setActor(actor);
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		for (Action action : actions) action.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		if (index < actions.size() && actions.get(index).act(delta)) index++;
		return index >= actions.size();
	}

	@Override
	public void restart() {
		index = 0;
		for (Action action : actions) action.restart();
	}
}
