/*
 * Implements AdStateHolder's listener interface with no methods of its own and keeps a
 * GameActivity in a protected field.
 */
package com.galtara.services;

import com.bubbles.main.GameActivity;
import com.galtara.popper.services.AdStateHolder;

public final class GameActivityHolder implements AdStateHolder.AdStateListener {

	protected GameActivity activity;

	public GameActivityHolder( GameActivity activity )
	{
		this.activity = activity;
	}
}
