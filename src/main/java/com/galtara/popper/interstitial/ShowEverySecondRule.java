/*
 * Ad rule that shows an interstitial on the first counted round if it reaches
 * GameConfig.minAdLevel, then on every second qualifying win or loss. Restarts add to the count in
 * the base class but never show an ad themselves.
 */
package com.galtara.popper.interstitial;

import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;
import com.galtara.events.Scorable;
import com.galtara.popper.SettingsStore;

final class ShowEverySecondRule extends InterstitialRule {
	final Builder builder;

	ShowEverySecondRule(Builder builder) {
		this.builder = builder;
	}

	@Override
	public final void onEvent(Object eventObj) {
		  	final PooledEvent event = (PooledEvent) eventObj;
		  	super.handleEvent(event);
	}

	@Override
	public final boolean shouldShow(PooledEvent baseEvent) {
		if (!SettingsStore.isShowAds())
			return false;

		if (baseEvent instanceof Scorable) {
			Scorable event = (Scorable) baseEvent;
			if (baseEvent.getType() instanceof EventType) {
				switch ((EventType) baseEvent.getType()) {
				case WIN_GAME:
				case LOSE_GAME:
					if (!isPastThreshold(event)) {
						return false;
					}
					if (firstRoundPending) {
						firstRoundPending = false;
						roundCount = 0;
						return true;
					}
					// Example: after a show the count is 0; the next round makes it 1 and returns
					// false, and the one after makes it 2 and shows.
					if (roundCount > 1) {
						roundCount = 0;
						return true;
					}
				case START_GAME:
					return false;
				}
			}
		}
		return false;
	}

}
