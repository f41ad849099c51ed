/*
 * Connects the game to Google Play in-app billing through the helper object. The constructor binds
 * to the Play billing service, and BillingSetupListener marks the service ready on success.
 * purchase() hands the work to PurchaseLaunchTask on the UI thread, with a
 * PurchaseFinishedListener for the result, and fails at once while setup is unfinished. dispose()
 * unbinds and nulls the helper, so a setup callback arriving later leaves ready false.
 */
package com.galtara.services;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.badlogic.gdx.LifecycleListener;
import com.galtara.popper.services.FlagKeys;
import com.galtara.ui.MathUtils;

import java.util.List;
import com.b.a.a.a.c;
import com.b.a.a.a.d;
import com.b.a.a.a.e;
import com.badlogic.gdx.Gdx;

public final class BillingService implements LifecycleListener, FlagKeys.PurchaseService {

    public BillingService( Activity activity ) {

        this.activity = activity;
        String base64EncodedPublicKey = MathUtils.xorString( "" );
        helper = new c(activity, base64EncodedPublicKey);

        Gdx.app.debug("AndroidPurchaseServiceImpl", "mHelper.startSetup");
        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.

        c mHelper = this.helper;
        c.b setupListener = new BillingSetupListener(this);
        mHelper.a();
        if(mHelper.c) {
            throw new IllegalStateException("IAB helper is already set up.");
        } else {
            mHelper.b("Starting in-app billing setup.");
            mHelper.j = new d(mHelper, setupListener);
            // The intent is addressed to the Play Store package so that only its billing service
            // can match. Binding happens only when the package manager resolves at least one such
            // service.
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            List<ResolveInfo> services = mHelper.h.getPackageManager().queryIntentServices(serviceIntent, 0);
            if(services != null && !services.isEmpty()) {
                mHelper.h.bindService(serviceIntent, mHelper.j, 1);
                mHelper.k = true;
            } else {
                // With no billing service on the device, setup is reported as failed synchronously
                // with code 3, so ready stays false.
                setupListener.a(new e(3, "Billing service unavailable on device."));
            }

        }

    }

    Activity activity;
    public c helper;
    /**
     * Set only by BillingSetupListener. purchase() refuses while this is false, including the time
     * while the asynchronous bind is still pending.
     */
    boolean ready;

    @Override
    public final void resume() {
    }

    @Override
    public final void purchase(FlagKeys.FlagKey product, FlagKeys.PurchaseCallback callback) {
        // Both conditions block purchases before setup has finished and after dispose() has nulled
        // the helper.
        if (this.ready && this.helper != null ) {
            c.a_2 purchaseFinishedListener = new PurchaseFinishedListener( this, callback, product );
            this.activity.runOnUiThread( new PurchaseLaunchTask( this, product, purchaseFinishedListener, callback ) );
        }
        else
        {
            // The failure goes straight to the caller on the calling thread, without posting
            // anything to the UI thread.
            callback.onPurchaseFailed(new FlagKeys.PurchaseError(-696696696, "PURCHASE_SERVICE_NOT_INITIALIZED"));
        }
    }

    @Override
    public final void dispose() {
        if( this.helper != null ){
            c mHelper = this.helper;
            mHelper.b("Disposing.");
            mHelper.c = false;
            // Unbinding is attempted only if a connection object exists and the bind was actually
            // made. The helper's references are dropped afterwards in either case.
            if(mHelper.j != null) {
                mHelper.b("Unbinding from service.");
                if(mHelper.h != null && mHelper.k) {
                    mHelper.h.unbindService(mHelper.j);
                }
            }
            mHelper.d = true;
            mHelper.h = null;
            mHelper.j = null;
            mHelper.i = null;
            mHelper.o = null;
        }

        // Nulling helper also makes any setup callback that arrives later leave ready false.
        this.helper = null;

    }

    @Override
    public final void pause() {
    }

}
