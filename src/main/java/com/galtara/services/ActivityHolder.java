package com.galtara.services;

import android.app.Activity;

import com.galtara.popper.services.ActivityService;

public final class ActivityHolder implements ActivityService.Provider {

	final Activity activity;

	public ActivityHolder( Activity activity )
	{
		this.activity = activity;
	}
}
