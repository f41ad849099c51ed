/*
 * Enum of game-flow kinds returned as types by the non-action pooled events.
 */
package com.galtara.popper.events;

public enum EventType {
	START_GAME, UNDO, SHIFT, 
	INDIVIDUAL_REAPPEAR, BATCH_REAPPEAR, REACH_TARGET,
	REACH_DEAD_END
}
