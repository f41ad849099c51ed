/*
 * Ad rule driven by wins and restarts scoring at least GameConfig.minAdLevel. It shows on the
 * first counted round, then once roundCount exceeds 3, resetting the count each time. Losses raise
 * roundCount in the base class but never trigger an ad here.
 */
package com.galtara.popper.interstitial;

import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;
import com.galtara.events.Scorable;
import com.galtara.popper.SettingsStore;

final class ShowEveryFourthRule extends InterstitialRule {
	final Builder builder;

	ShowEveryFourthRule(Builder builder) {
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
					if (!isPastThreshold(event)) {
						return false;
					}
					if (firstRoundPending) {
						firstRoundPending = false;
						roundCount = 0;
						return true;
					}
					// Example: after a show the count is 0; the next four qualifying wins make it
					// 1, 2, 3 and 4, and the fourth passes > 3 and shows.
					if (roundCount > 3) {
						roundCount = 0;
						return true;
					}
					break;

				case RESTART:
					if (!isPastThreshold(event)) {
						return false;
					}

					if (firstRoundPending) {
						firstRoundPending = false;
						roundCount = 0;
						return true;
					}
					
					if (roundCount > 3) {
						roundCount = 0;
						return true;
					}
					// Added on top of any count from the base class, so one restart past minRestartMoves
					// raises the count by two.
					roundCount++;
				}
			}
		}
		return false;
	}

}
