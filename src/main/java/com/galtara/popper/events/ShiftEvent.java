package com.galtara.popper.events;

import com.galtara.events.MovesCountable;
import com.galtara.events.WinGameEvent;

/**
 * Shift event whose move count, read through MovesCountable, is steps.
 */
public class ShiftEvent extends WinGameEvent implements MovesCountable {
	public int fromIndex;
	public int toIndex;
	public int direction;
	public int steps;
	
	@Override
	public final void reset() {
		super.reset();
		fromIndex = 0;
		toIndex = 0;
	}

	@Override
	public final int getMoves() {
		return steps;
	}
}
