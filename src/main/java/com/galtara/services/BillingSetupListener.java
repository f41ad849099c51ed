package com.galtara.services;

import android.util.Log;
import com.b.a.a.a.c;
import com.b.a.a.a.e;

final class BillingSetupListener implements c.b {
	final BillingService service;

	BillingSetupListener( BillingService service )
	{
		this.service = service;
	}

	@Override
	public final void a(e result) {
		Log.d("PurchaseServiceImpl", "Setup finished.");

		if (!result.a()) {
			// Oh noes, there was a problem.
			service.ready = false;
			return;
		}

		// Have we been disposed of in the meantime? If so, quit.
		if (service.helper == null) {
			service.ready = false;

			return;
		}

		service.ready = true;
	}
}
