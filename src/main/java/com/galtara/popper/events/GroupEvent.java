package com.galtara.popper.events;

import com.galtara.events.StartGameEvent;

/**
 * Start-game event that also carries which group it refers to.
 */
public class GroupEvent extends StartGameEvent {
	public int targetScore;

	@Override
	public final void reset() {
		// Parent fields are cleared first, then targetScore.
		super.reset();
		targetScore = 0;
	}
}
