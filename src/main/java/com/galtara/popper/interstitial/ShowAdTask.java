/*
 * Timer task scheduled by InterstitialRule.handleEvent; when it fires it asks the
 * InterstitialAdService singleton to show an interstitial.
 */
package com.galtara.popper.interstitial;

import com.badlogic.gdx.utils.Timer;
import com.galtara.popper.services.InterstitialAdService;

final class ShowAdTask extends Timer.Task {
	final InterstitialRule owner;
	
	ShowAdTask(InterstitialRule rule) {
		this.owner = rule;
	}
	@Override
	public final void run() {
	  	  InterstitialAdService.getInstance().onShowInterstitial();

	}
	
}
