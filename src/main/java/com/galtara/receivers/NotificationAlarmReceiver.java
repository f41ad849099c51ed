/*
 * Handles a broadcast by building an AnalyticsTracker that has only a FirebaseAnalytics instance.
 * Each time it fires, it logs one select_content event with category Notifications and id Show
 * test.
 */
package com.galtara.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.internal.bj;
import com.galtara.services.AnalyticsTracker;

public class NotificationAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AnalyticsTracker.Builder builder = new AnalyticsTracker.Builder();
		builder.firebaseAnalytics = bj.a(context).g;
		AnalyticsTracker analyticsTracker = builder.build();

		analyticsTracker.logSelectContent("Notifications", "Show test");
	}

}
