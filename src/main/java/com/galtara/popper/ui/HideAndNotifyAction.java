/*
 * Click listener that removes a group from its parent, then reports false to an optional result
 * listener.
 */
package com.galtara.popper.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class HideAndNotifyAction extends ClickListener {
	final Group actor;
	final Callbacks.ResultListener callback;
	
	public HideAndNotifyAction(
		final Group actor, final Callbacks.ResultListener callback
	) {
		this.actor =  actor;
		this.callback = callback;
	}
	
	@Override
	public final void clicked() {
		actor.remove();
		// A null callback is allowed; the group is removed either way.
		if (callback != null) {
			callback.onResult(false);
		}
	}
}
