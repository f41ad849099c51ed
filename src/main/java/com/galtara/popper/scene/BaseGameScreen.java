/*
 * Abstract scene2d actor base for game screens that holds the shared event dispatcher and sizes
 * itself from the world dimensions.
 */
package com.galtara.popper.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;
import com.galtara.popper.screens.Viewport;

public abstract class BaseGameScreen extends Actor implements ScreenLifecycle {
	public PooledEventDispatcher<PooledEvent> stateMachine;

	public BaseGameScreen(PooledEventDispatcher<PooledEvent> stateMachine) {
		this.stateMachine = stateMachine;
		// Width is one world width and height twenty world heights.
		setBounds(0, 0, Viewport.worldWidth, Viewport.worldHeight * 20);
		
		// Registering ScreenEventListener here lets win and lose events disable touch on this
		// screen and start events enable it again.
		this.stateMachine.addListener(new ScreenEventListener(this));
	}
}
