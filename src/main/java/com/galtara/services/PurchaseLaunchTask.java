/*
 * Runs on the UI thread to start a Play in-app purchase for one product through the billing
 * helper. When the helper has no asynchronous operation flagged, it records launchPurchaseFlow as
 * the running operation and asks the billing service for a buy intent with a random UUID payload.
 * It then starts that intent for result with request code 10001, keeping the listener on the
 * helper. Errors along the way reach the listener as result objects. A busy helper instead makes
 * the callback fail with AsyncInProgress and shows a retry toast.
 */
package com.galtara.services;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.galtara.popper.services.AppLogger;
import com.galtara.popper.services.FlagKeys;

import java.util.UUID;
import com.b.a.a.a.c;
import com.b.a.a.a.e;

final class PurchaseLaunchTask implements Runnable {

	final BillingService service;
	final FlagKeys.FlagKey product;
	final c.a_2 listener;
	final FlagKeys.PurchaseCallback callback;

	PurchaseLaunchTask(BillingService service, FlagKeys.FlagKey product, c.a_2 listener, FlagKeys.PurchaseCallback callback) {
		this.service = service;
		this.product = product;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public final void run() {


		// Checking f here lets a second purchase attempt, made while one is starting, fail softly
		// through the callback. The identical check further down throws instead.
		if( !Boolean.valueOf( service.helper.f))
		{
			// launch the in-app billing purchase flow
			c helper = service.helper;
			Activity activity = service.activity;
			String sku = product.key;
			c.a_2 purchaseListener = listener;
			String payload = UUID.randomUUID().toString();
			helper.a();
			helper.a("launchPurchaseFlow");
			if (helper.f) {
				throw new IllegalStateException("Can't start async operation (launchPurchaseFlow) because another async operation("
						+ helper.g_3 + ") is in progress.");
			}
			// The operation name and f are set before the request, so any overlapping launch finds
			// the helper busy.
			helper.g_3 = "launchPurchaseFlow";
			helper.f = true;
			helper.b(new StringBuilder("Starting async operation: ").append("launchPurchaseFlow").toString());
			if ("inapp".equals("subs") && !helper.e) {
				e result = new e(-1009, "Subscriptions are not available.");
				if (purchaseListener != null) {
					purchaseListener.a(result, null);
				}
			} else {
				try {
					helper.b("Constructing buy intent for " + sku + ", item type: inapp");
					Bundle buyIntentBundle = helper.i.a(3, helper.h.getPackageName(), sku, "inapp", payload);
					// The response code may be missing, an Integer or a Long. A missing code
					// counts as 0, a Long is narrowed to int, and any other type throws a
					// RuntimeException, which the catch blocks below do not handle.
					Object responseValue = buyIntentBundle.get("RESPONSE_CODE");
					int responseCode;
					if (responseValue == null) {
						helper.b("Bundle with null response code, assuming OK (known issue)");
						responseCode = 0;
					} else if (responseValue instanceof Integer) {
						responseCode = (Integer) responseValue;
					} else {
						if (!(responseValue instanceof Long)) {
							helper.c("Unexpected type for bundle response code.");
							helper.c(responseValue.getClass().getName());
							throw new RuntimeException("Unexpected type for bundle response code: "
									+ responseValue.getClass().getName());
						}
						responseCode = (int) ((Long) responseValue).longValue();
					}
					// Any non-zero code ends the flow with no intent launched: helper.b() runs and
					// the listener receives that code with Unable to buy item.
					if (responseCode != 0) {
						helper.c("Unable to buy item, Error response: " + c.a(responseCode));
						helper.b();
						e result = new e(responseCode, "Unable to buy item");
						if (purchaseListener != null) {
							purchaseListener.a(result, null);
						}
					} else {
						PendingIntent buyIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
						helper.b("Launching buy intent for " + sku + ". Request code: 10001");
						// The result returns later through the activity's onActivityResult with
						// request code 10001, so the helper keeps the code, the listener and the
						// item type from before the launch.
						helper.l = 10001;
						helper.o = purchaseListener;
						helper.m = "inapp";
						// The fill-in intent is empty, and the flag mask, flag values and extra
						// flags are all 0.
						activity.startIntentSenderForResult(buyIntent.getIntentSender(), 10001, new Intent(),
								Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
								Integer.valueOf(0).intValue());
					}
				} catch (IntentSender.SendIntentException ex) {
					// Both catch paths call helper.b() and report a fixed code to the listener:
					// -1004 when the intent cannot be sent, and -1001 for a RemoteException from
					// the billing call.
					helper.c("SendIntentException while launching purchase flow for sku " + sku);
					ex.printStackTrace();
					helper.b();
					e result = new e(-1004, "Failed to send intent.");
					if (purchaseListener != null) {
						purchaseListener.a(result, null);
					}
				} catch (RemoteException ex) {
					helper.c("RemoteException while launching purchase flow for sku " + sku);
					ex.printStackTrace();
					helper.b();
					e result = new e(-1001, "Remote exception while starting purchase flow");
					if (purchaseListener != null) {
						purchaseListener.a(result, null);
					}
				}
			}
		}
		else
		{
			// Busy helper: the failure is logged and reported to the callback with -1011, not
			// through the listener, and the player sees a short retry toast.
			AppLogger.log( "buyItem" );
			AppLogger.logError( new IllegalStateException( "AsyncInProgress" ) );
			callback.onPurchaseFailed(new FlagKeys.PurchaseError(-1011, "AsyncInProgress"));
			Toast.makeText(service.activity, "Loading, Please retry in a few seconds.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
