/*
 * Holds shake, timing and tile state for a batch of dying tiles and keeps its intensity in step
 * with the event bus. The constructor registers the instance as a listener, so it receives events
 * from the moment it is built.
 */
package com.galtara.popper.board;

import com.galtara.ui.MathUtils;
import com.galtara.events.EventListener;
import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;
import com.galtara.popper.events.ActionType;
import com.galtara.popper.events.BatchDeathStartEvent;
import com.badlogic.gdx.utils.Array;

public final class DeathEffect implements EventListener {

	float elapsed = 0;
	
	float jitter = MathUtils.randomBetween(0.5f, 1.5f);
	
	float decay = 0;
	
	public float shake = 0;
	
	PooledEventDispatcher<PooledEvent> eventBus; 
	
	public Array<Tile> tiles;
	
	float intensity;
	
	public DeathEffect(PooledEventDispatcher<PooledEvent> eventBus,
			Array<Tile> tiles, float intensity) {
		this.eventBus = eventBus;
		this.tiles = tiles;
		this.intensity = intensity;
		eventBus.addListener(this);
	}
	
	@Override
	public final void onEvent(Object evt) {
		PooledEvent aEvt = (PooledEvent) evt;
		if (aEvt.getType() instanceof ActionType) {
			switch ((ActionType) aEvt.getType()) {
				case BATCH_DEATH_START:
					// Grows with the batch end index and caps at 20: toIndex 3 gives 14, while
					// toIndex 5 gives about 23.3, which is clamped to 20.
					this.intensity = Math.min(14f * (((BatchDeathStartEvent) aEvt).toIndex / 3f) , 20);
					break;
				default:
					break;
			}
		}
	}

}
