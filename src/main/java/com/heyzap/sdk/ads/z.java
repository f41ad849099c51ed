package com.heyzap.sdk.ads;

import android.widget.Toast;

/**
 * Shows a native ad error message as a long toast on the activity the listener belongs to.
 */
final class z implements Runnable {

	final y b;
	final HeyzapAds.NativeError a;

	z(y listener, HeyzapAds.NativeError error) {
		this.b = listener;
		this.a = error;
	}

	@Override
	public final void run() {
		Toast.makeText(b.j, a.getErrorMessage(), Toast.LENGTH_LONG).show();
	}
}
