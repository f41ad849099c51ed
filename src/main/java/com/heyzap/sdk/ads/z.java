/*
 * Runnable that y posts for a native-ad error; it shows the error message as a long toast in the
 * activity held by that listener.
 */
package com.heyzap.sdk.ads;

import android.widget.Toast;

final class z implements Runnable {

	final y listener;
	final HeyzapAds.NativeError error;

	z(y listener, HeyzapAds.NativeError error) {
		this.listener = listener;
		this.error = error;
	}

	@Override
	public final void run() {
		Toast.makeText(listener.activity, error.getErrorMessage(), Toast.LENGTH_LONG).show();
	}
}
