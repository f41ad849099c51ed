/*
 * Pooled event carrying a score and the target score; reset zeroes both before the instance is
 * reused.
 */
package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

public class ReachTargetEvent extends PooledEvent {
	public int score;
	public int targetScore;

	@Override
	public final void reset() {
		score = 0;
		targetScore = 0;
	}

	@Override
	public final Object getType() {
		return EventType.REACH_TARGET;
	}
}
