/*
 * Pooled event carrying level, score, target score and move and undo counts when play reaches a
 * dead end, typed REACH_DEAD_END.
 */
package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

public class ReachDeadEndEvent extends PooledEvent {
	public int level;
	public int score;
	public int targetScore;
	public int moveCount;
	public int undoCount;

	@Override
	public final void reset() {
		level = 0;
		score = 0;
		targetScore = 0;
		moveCount = 0;
	}

	@Override
	public final Object getType() {
		return EventType.REACH_DEAD_END;
	}
}
