/*
 * Enum of action kinds that the pooled action events report as their type.
 */
package com.galtara.popper.events;

public enum ActionType {
	SHOOT, SHOT_PARK, SHOT_BOUNCE, SWAP, INDIVIDUAL_DIE, BATCH_DEATH_START,
	BATCH_DEATH_END, ELIMINATE_GROUP
}
