package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

/**
 * Pooled event for reaching a dead end, with a rectangle and an index.
 */
public class ReachDeadEndEvent extends PooledEvent {
	public int x;
	public int y;
	public int width;
	public int height;
	public int index;

	@Override
	public final void reset() {
		x = 0;
		y = 0;
		width = 0;
		height = 0;
	}

	@Override
	public final Object getType() {
		return EventType.REACH_DEAD_END;
	}
}
