/*
 * Ad rule that asks for an interstitial after every win or loss while SettingsStore reports ads
 * enabled, without using roundCount; restarts and other events never show one.
 */
package com.galtara.popper.interstitial;

import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;
import com.galtara.popper.SettingsStore;

final class ShowAlwaysRule extends InterstitialRule {
	final Builder builder;

	ShowAlwaysRule(Builder builder) {
		this.builder = builder;
	}

	@Override
	public final void onEvent(Object eventObj) {
		  	final PooledEvent event = (PooledEvent) eventObj;
		  	super.handleEvent(event);
	}

	@Override
	public final boolean shouldShow(PooledEvent event) {
		// Ads switched off in settings veto every event type.
		if (!SettingsStore.isShowAds())
			return false;
		
		if (event.getType() instanceof EventType) {
			switch ((EventType) event.getType()) {
			case WIN_GAME:
			case LOSE_GAME:
				return SettingsStore.isShowAds();
			case START_GAME:
				return false;
			}
		}
		return false;
	}


}
