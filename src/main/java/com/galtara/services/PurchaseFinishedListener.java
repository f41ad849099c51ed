/*
 * Turns the billing helper's purchase result into calls on the game's PurchaseCallback for the one
 * product that was requested.
 */
package com.galtara.services;

import com.galtara.popper.services.FlagKeys;
import com.b.a.a.a.c;
import com.b.a.a.a.e;
import com.b.a.a.a.f;

final class PurchaseFinishedListener implements c.a_2 {

	final BillingService service;
	final FlagKeys.PurchaseCallback listener;
	final FlagKeys.FlagKey product;

	PurchaseFinishedListener(BillingService service, FlagKeys.PurchaseCallback listener, FlagKeys.FlagKey product) {
		this.service = service;
		this.listener = listener;
		this.product = product;
	}

	@Override
	public final void a(e result, f purchase) {

		// The error object is built before the success check from result.a and result.b, but it is
		// only passed on when the purchase fails.
		FlagKeys.PurchaseError e =
				new FlagKeys.PurchaseError(result.a, result.b);


		// the purchase failed
		if (!result.a()) {
			if (result.a != -1005) {
				// a purchase cancelled by the user is not reported
				listener.onPurchaseFailed(e);
			}
			return;
		}

		// A successful result whose purchase.d differs from product.key calls neither
		// onPurchaseSucceeded nor onPurchaseFailed.
		if (purchase.d.equals(product.key)) {
			listener.onPurchaseSucceeded();
		}
	}
}
