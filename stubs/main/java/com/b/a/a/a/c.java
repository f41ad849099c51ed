// Stand-in for the in-app billing helper (IabHelper): state the callers drive, checks, logging, and the purchase result.
package com.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;

public class c {
	/** Purchase finished listener. */
	public interface a_2 {
		void a(e result, f purchase);
	}

	/** Setup finished listener. */
	public interface b {
		void a(e result);
	}

	private static final String[] RESPONSES = {"OK", "User Canceled", "Unknown", "Billing Unavailable", "Item unavailable",
			"Developer Error", "Error", "Item Already Owned", "Item not owned"};

	public boolean c;      // set up
	public boolean d;      // disposed
	public boolean e;      // subscriptions supported
	public boolean f;      // async operation in progress
	public String g_3 = "";  // name of that operation
	public Context h;
	public InAppBilling i; // the bound billing service
	public d j;
	public boolean k;      // bound
	public int l;          // request code of the purchase flow
	public String m;       // item type being purchased
	public a_2 o;          // listener of the purchase flow

	/**
	 * The key is ignored here; IabHelper keeps it to verify each purchase's signature.
	 */
	public c(Context context, String base64PublicKey) {
		this.h = context.getApplicationContext();
	}

	public static String a(int response) {
		// Helper codes like -1005 get ":Unknown error" here; IabHelper names each one.
		return response >= 0 && response < RESPONSES.length ? response + ":" + RESPONSES[response] : response + ":Unknown error";
	}

	public void a() {
		if (d) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
	}

	public void a(String operation) {
		if (!c) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
	}

	/** Ends the async operation. */
	public void b() {
		b("Ending async operation: " + g_3);
		g_3 = "";
		f = false;
	}

	public void b(String message) {
		Log.d("IabHelper", message);
	}

	public void c(String message) {
		Log.e("IabHelper", "In-app billing error: " + message);
	}

	/** The activity's onActivityResult hands the purchase flow's result here; true when it was that flow's. */
	public boolean a(int requestCode, int resultCode, Intent data) {
		if (requestCode != l || o == null) return false;
		b();
		e result;
		f purchase = null;
		int response = data == null ? 0 : data.getIntExtra("RESPONSE_CODE", 0);
		String json = data == null ? null : data.getStringExtra("INAPP_PURCHASE_DATA");
		if (data == null) {
			result = new e(-1002, "Null data in IAB result");
		} else if (resultCode == Activity.RESULT_OK && response == 0 && json != null) {
			try {
				purchase = new f(m, json, data.getStringExtra("INAPP_DATA_SIGNATURE"));
				result = new e(0, "Success");
			} catch (JSONException ex) {
				result = new e(-1002, "Failed to parse purchase data.");
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			result = new e(-1005, "User canceled.");
		} else {
			result = new e(response != 0 ? response : -1006, "Problem purchasing item.");
		}
		a_2 listener = o;
		o = null;
		listener.a(result, purchase);
		return true;
	}
}
