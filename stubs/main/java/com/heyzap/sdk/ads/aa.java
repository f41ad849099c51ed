// Stand-in for the Heyzap SDK's click feedback of the mediation test screen: a short toast, run on the UI thread.
package com.heyzap.sdk.ads;

import android.widget.Toast;

final class aa implements Runnable {
	final y listener;

	aa(y listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		Toast.makeText(listener.activity, "Native ad clicked", Toast.LENGTH_SHORT).show();
	}
}
