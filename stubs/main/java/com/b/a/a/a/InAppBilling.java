// Stand-in for the Play in-app billing service interface the helper c calls: a(...) answers the buy-intent Bundle
// ("RESPONSE_CODE", "BUY_INTENT"). Nothing in the app implements it; only a test may supply one (a Binder that attaches it).
package com.b.a.a.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppBilling extends IInterface {
	String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

	Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;
}
