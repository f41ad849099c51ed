// Stand-in for libGDX's ParallelAction: runs its actions together until all are done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class ParallelAction extends SequenceAction {
	private final boolean[] done;

	public ParallelAction(Action first, Action second) {
		super(first, second);
		done = new boolean[2];
	}

	@Override
	public boolean act(float delta) {
		boolean all = true;
		// Two actions only; libGDX takes any number.
		for (int k = 0; k < 2; k++) {
			if (!done[k]) done[k] = actions.get(k).act(delta);
			all &= done[k];
		}
		return all;
	}

	@Override
	public void restart() {
		super.restart();
		done[0] = done[1] = false;
	}
}
