/*
 * Pooled event reporting an element reappearing at an index and position; reset zeroes all three
 * fields before reuse.
 */
package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

public class IndividualReappearEvent extends PooledEvent {
	public float x;
	public float y;
	public int index;

	@Override
	public final void reset() {
		x = 0;
		y = 0;
		index = 0;
	}

	@Override
	public final Object getType() {
		return EventType.INDIVIDUAL_REAPPEAR;
	}
}
