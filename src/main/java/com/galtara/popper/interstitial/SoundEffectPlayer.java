/*
 * Plays sound effects for game events. Shooting, parking a shot and single pops come from
 * ActionType events, while win and loss sounds come from EventType events. As an Actor it also
 * advances idleTimer by each frame's delta.
 */
package com.galtara.popper.interstitial;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtara.events.EventListener;
import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;
import com.galtara.popper.SoundEffects;
import com.galtara.popper.events.ActionType;
import com.galtara.ui.MathUtils;

public class SoundEffectPlayer extends Actor implements EventListener<PooledEvent> {
	/**
	 * Starts at 1000 and is set back to 1000 when a batch death starts; act adds the elapsed
	 * seconds on every other frame.
	 */
	float idleTimer = +1000f;
	
	@Override
	public final void act(float delta) {
		idleTimer += delta;
	}

	@Override
	public void onEvent(PooledEvent event) {
		if (event.getType() instanceof ActionType) {
			final ActionType type = (ActionType) event.getType();
			switch (type) {
			case SHOOT:
				SoundEffects.playSound("sounds/cannon_pop.wav");
				break;
			case SHOT_PARK:
				SoundEffects.playSound("sounds/bub_park.wav");
				break;
			case INDIVIDUAL_DIE:
				SoundEffects.playRandomPop(MathUtils.randomBetween(0.5f, 1.5f));
				break;
			case BATCH_DEATH_START:
				idleTimer = 1000f;
				break;
			}
		} else if (event.getType() instanceof EventType) {
			final EventType type = (EventType) event.getType();
			switch (type) {
			case WIN_GAME:
				SoundEffects.playSound("sounds/win.wav");
				break;
			case LOSE_GAME:
				SoundEffects.playSound("sounds/lose.wav");
				break;
			}
		}
	}
}
