/*
 * Win-game event subclass carrying target score, move, undo and final-score counts; through
 * MovesCountable, getMoves returns the finalScore field.
 */
package com.galtara.popper.events;

import com.galtara.events.MovesCountable;
import com.galtara.events.WinGameEvent;

public class ShiftEvent extends WinGameEvent implements MovesCountable {
	public int targetScore;
	public int moveCount;
	public int undoCount;
	public int finalScore;
	
	@Override
	public final void reset() {
		super.reset();
		targetScore = 0;
		moveCount = 0;
	}

	@Override
	public final int getMoves() {
		return finalScore;
	}
}
