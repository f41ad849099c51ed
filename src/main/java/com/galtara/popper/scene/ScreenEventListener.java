package com.galtara.popper.scene;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.galtara.events.EventListener;
import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;

/**
 * Sets the screen's touchable flag from engine game-state events: win and lose set disabled, start sets enabled.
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
				screen.touchable = Touchable.disabled;
				break;
			case LOSE_GAME:
				screen.touchable = Touchable.disabled;
				break;
			case START_GAME:
				screen.touchable = Touchable.enabled;
				break;
			default:
				break;
			}
		}
	}
}
