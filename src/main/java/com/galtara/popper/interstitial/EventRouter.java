/*
 * Routes pooled events to popups by event class: register maps a class to a popup, and onEvent
 * adds each matching popup to this group and then shows it with the event.
 */
package com.galtara.popper.interstitial;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.galtara.events.Event;
import com.galtara.events.EventListener;
import com.galtara.events.PooledEvent;
import com.galtara.popper.popup.Popup;

import java.util.HashMap;
import java.util.Map;

public final class EventRouter extends Group implements EventListener {
	private Map<Class<? extends Event>, Popup> handlers = new HashMap<Class<? extends Event>, Popup>();
	
	public final void register(Class<? extends Event> eventClass, Popup popup) {
		handlers.put(eventClass, popup);
	}
	
  @Override
  public final void onEvent(Object eventObj) {
	  	final PooledEvent event = (PooledEvent) eventObj;
	  	// Matching uses isInstance, so a subclass event also fires popups registered for its
	  	// superclasses; HashMap order decides which one shows first.
	  	for (Class<? extends Event> key: handlers.keySet()) {
	  		if (key.isInstance(event)) {
	  			addActor(handlers.get(key));
	  			handlers.get(key).show(event);
	  		}
	  	}
  }

}
