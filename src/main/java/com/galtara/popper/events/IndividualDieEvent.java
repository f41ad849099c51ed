/*
 * Pooled event reporting one element's death at an index and position, with an animation flag;
 * reset clears every field before reuse.
 */
package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

public class IndividualDieEvent extends PooledEvent {
	public int index;
	public float x;
	public float y;
	public boolean animated;
	
	@Override
	public final void reset() {
		index = 0;
		animated = false;
		x = 0;
		y = 0;
	}

	@Override
	public final Object getType() {
		return ActionType.INDIVIDUAL_DIE;
	}
}
