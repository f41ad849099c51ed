/*
 * Field-less pooled event typed as UNDO, so its reset has nothing to clear.
 */
package com.galtara.popper.events;

import com.galtara.events.PooledEvent;

public class UndoEvent extends PooledEvent {
	@Override
	public final void reset() {

	}

	@Override
	public final Object getType() {
		return EventType.UNDO;
	}
}
