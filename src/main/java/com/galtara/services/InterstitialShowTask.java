/*
 * Runnable posted to the UI thread that asks the manager's ad container to show its interstitial.
 */
package com.galtara.services;

final class InterstitialShowTask implements Runnable {

	final AdManager manager;

	InterstitialShowTask(AdManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		manager.container.show();
	}
}
