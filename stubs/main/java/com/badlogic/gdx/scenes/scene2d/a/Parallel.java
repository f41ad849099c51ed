// Stand-in for libGDX's ParallelAction: runs its actions together until all are done.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class Parallel extends l {
	private final boolean[] done;

	public Parallel(Action first, Action second) {
		super(first, second);
		done = new boolean[2];
	}

	@Override
	public boolean a(float delta) {
		boolean all = true;
		for (int k = 0; k < 2; k++) {
			if (!done[k]) done[k] = actions.get(k).a(delta);
			all &= done[k];
		}
		return all;
	}

	@Override
	public void a() {
		super.a();
		done[0] = done[1] = false;
	}
}
