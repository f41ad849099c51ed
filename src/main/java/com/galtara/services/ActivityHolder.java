/*
 * Implements AdRegistry's listener interface and does nothing more than keep the given Activity in
 * a package-visible final field.
 */
package com.galtara.services;

import android.app.Activity;

import com.galtara.popper.services.AdRegistry;

public final class ActivityHolder implements AdRegistry.AdRegistryListener {

	final Activity activity;

	public ActivityHolder( Activity activity )
	{
		this.activity = activity;
	}
}
