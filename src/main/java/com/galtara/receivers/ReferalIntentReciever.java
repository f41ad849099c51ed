/*
 * Reads the referrer extra from a broadcast and splits it into URL-decoded key/value pairs. It
 * then logs utm_source and utm_medium as one select_content event, through an AnalyticsTracker
 * that carries both a Google Analytics Tracker and FirebaseAnalytics. Any exception during setup
 * or parsing is logged and reported to FirebaseCrash instead of escaping onReceive.
 */
package com.galtara.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.internal.bj;
import com.galtara.services.AnalyticsTracker;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crash.FirebaseCrash;

public class ReferalIntentReciever extends BroadcastReceiver {

	@Override
	public void onReceive(Context context,Intent intent) {

		FirebaseCrash.log("parsing referrer");

		String referrer = intent.getStringExtra("referrer");
		try {
			FirebaseCrash.log("Analytics initializing");

			Tracker t = GoogleAnalytics.getInstance(context)
					.newTracker("");

			t.set( "", "");


			AnalyticsTracker.Builder builder = new AnalyticsTracker.Builder();
			builder.firebaseAnalytics = bj.a(context).g;
			builder.tracker = t;
			AnalyticsTracker analyticsTracker = builder.build();
			FirebaseCrash.log("Analytics initialized, moving to referrer parsing");
			Map<String, String> sParts = new LinkedHashMap<String, String>();

			// A null referrer throws here and ends in the catch block, so nothing is logged.
			String[] sSplit = referrer.split("&");

			for (String sPart : sSplit) {
				int iEqual = sPart.indexOf("=");
				// A part with no '=' gives iEqual -1, so substring(0, -1) throws and the whole
				// referrer is dropped. A repeated key keeps its last value, so
				// utm_source=a&utm_source=b maps utm_source to b.
				sParts.put(URLDecoder.decode(sPart.substring(0, iEqual), "UTF-8"), URLDecoder.decode(sPart.substring(iEqual+1), "UTF-8"));
			}

			// A key absent from the referrer gives null from the map, so the logged strings become
			// source-null or medium-null.
			analyticsTracker.logSelectContent("source-"+sParts.get("utm_source"), "medium-"+sParts.get("utm_medium"));
		}
		catch( Exception e)
		{
			FirebaseCrash.log("failed parsing referrer");
			FirebaseCrash.report(e);
		}
	}

}
