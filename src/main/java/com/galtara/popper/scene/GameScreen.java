/*
 * Abstract game screen that only forwards the dispatcher to BaseGameScreen, which registers the
 * touch-toggling listener.
 */
package com.galtara.popper.scene;

import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;

public abstract class GameScreen extends BaseGameScreen {
	public GameScreen(PooledEventDispatcher<PooledEvent> stateMachine) {
		super(stateMachine);
	}
}
