package com.galtara.popper.scene;

import com.badlogic.gdx.scenes.scene2d.j;
import com.galtara.events.EventListener;
import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;

/**
 * Sets the screen's f_3 flag from engine game-state events: win and lose set j.b, start sets j.a.
 */
final class ScreenEventListener implements EventListener {
	final BaseGameScreen screen;
	
	ScreenEventListener(BaseGameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void onEvent(Object o) {
		PooledEvent event = (PooledEvent) o;
		// Popper events use other enum types as their type, so only the engine EventType is
		// switched on.
		if(event.getType() instanceof EventType) {
			switch ((EventType) event.getType()) {
			case WIN_GAME:
				screen.f_3 = j.b;
				break;
			case LOSE_GAME:
				screen.f_3 = j.b;
				break;
			case START_GAME:
				screen.f_3 = j.a;
				break;
			default:
				break;
			}
		}
	}
}
