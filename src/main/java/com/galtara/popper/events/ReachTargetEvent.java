package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

/**
 * Pooled event for reaching the target at integer cell x, y.
 */
public class ReachTargetEvent extends PooledEvent {
	public int x;
	public int y;

	@Override
	public final void reset() {
		x = 0;
		y = 0;
	}

	@Override
	public final Object getType() {
		return EventType.REACH_TARGET;
	}
}
