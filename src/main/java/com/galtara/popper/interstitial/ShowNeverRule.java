/*
 * Rule that never requests an ad, though handleEvent still counts rounds; Builder.build falls back
 * to it when no rule type was set.
 */
package com.galtara.popper.interstitial;

import com.galtara.events.PooledEvent;

final class ShowNeverRule extends InterstitialRule {
	final Builder builder;

	ShowNeverRule(Builder builder) {
		this.builder = builder;
	}

	@Override
	public final void onEvent(Object eventObj) {
		  	final PooledEvent event = (PooledEvent) eventObj;
		  	super.handleEvent(event);
	}

	@Override
	public final boolean shouldShow(PooledEvent event) {
		return false;
	}


}
