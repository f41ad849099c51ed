// Stand-in for a billing purchase (Purchase), read from the purchase data JSON: a item type, b order id, c package, d sku, e payload.
package com.b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class f {
	public final String a;
	public final String b;
	public final String c;
	public final String d;
	public final String e;

	public f(String itemType, String json, String signature) throws JSONException {
		JSONObject o = new JSONObject(json);
		this.a = itemType;
		this.b = o.optString("orderId");
		this.c = o.optString("packageName");
		// Throws without productId; Purchase uses optString.
		this.d = o.getString("productId");
		this.e = o.optString("developerPayload");
	}
}
