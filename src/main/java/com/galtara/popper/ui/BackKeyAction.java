package com.galtara.popper.ui;

import com.badlogic.gdx.ApplicationAdapter;
import com.galtara.popper.PopperApp;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Back-key handler: reports false, calls o_ on the stage, then removes itself from the app's lifecycle
 * listeners.
 */
public final class BackKeyAction extends ApplicationAdapter {
	final Callbacks.ResultListener callback;
	final Group stage;
	
	public BackKeyAction(
		final Callbacks.ResultListener callback, final Group stage
	) {
		this.callback = callback;
		this.stage = stage;
	}
	
	@Override
	public final void pause() {
		// The callback runs before the stage change and the app handler.
		if (callback != null) {
			callback.onResult(false);
		}
		stage.remove();
		PopperApp.instance.removeLifecycleListener(this);
	}
}
