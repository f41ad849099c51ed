package com.galtara.popper.ui;

import com.badlogic.gdx.b_2;
import com.galtara.popper.PopperApp;

/**
 * Back-key handler: reports false, calls o_ on the stage, then removes itself from the app's lifecycle
 * listeners.
 */
public final class BackKeyAction extends b_2 {
	final Callbacks.ResultListener callback;
	final com.badlogic.gdx.scenes.scene2d.e stage;
	
	public BackKeyAction(
		final Callbacks.ResultListener callback, final com.badlogic.gdx.scenes.scene2d.e stage
	) {
		this.callback = callback;
		this.stage = stage;
	}
	
	@Override
	public final void c() {
		// The callback runs before the stage change and the app handler.
		if (callback != null) {
			callback.onResult(false);
		}
		stage.o_();
		PopperApp.instance.removeLifecycleListener(this);
	}
}
