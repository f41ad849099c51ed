package com.galtara.services;

import com.bubbles.main.GameActivity;
import com.galtara.popper.services.GameService;

public final class GameActivityHolder implements GameService.Provider {

	protected GameActivity activity;

	public GameActivityHolder( GameActivity activity )
	{
		this.activity = activity;
	}
}
