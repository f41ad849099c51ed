// Stand-in for the billing helper's ServiceConnection: takes the bound billing service and reports setup to the listener.
package com.b.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public class d implements ServiceConnection {
	final c helper;
	final c.b listener;

	public d(c helper, c.b listener) {
		this.helper = helper;
		this.listener = listener;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		if (helper.d) return;
		helper.b("Billing service connected.");
		// Only a local InAppBilling binder counts; IabHelper wraps remote ones via
		// Stub.asInterface and checks billing support.
		IInterface service = binder == null ? null : binder.queryLocalInterface(InAppBilling.DESCRIPTOR);
		if (!(service instanceof InAppBilling)) {
			listener.a(new e(3, "Billing service unavailable on device."));
			return;
		}
		helper.i = (InAppBilling) service;
		helper.c = true;
		listener.a(new e(0, "Setup successful."));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		helper.b("Billing service disconnected.");
		helper.i = null;
	}
}
