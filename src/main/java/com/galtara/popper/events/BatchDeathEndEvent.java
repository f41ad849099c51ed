/*
 * Pooled event marking the end of a batch death over an index range; reset zeroes every field so a
 * pooled instance can be reused.
 */
package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

public class BatchDeathEndEvent extends PooledEvent {
	public int fromIndex;
	public int toIndex;
	public int count;
	
	@Override
	public final void reset() {
		fromIndex = 0;
		toIndex = 0;
		count = 0;
	}

	@Override
	public final Object getType() {
		return ActionType.BATCH_DEATH_END;
	}
}
