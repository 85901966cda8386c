package com.obrodor.obrodor.ui.activities;

import android.content.Intent;

class BaseActivityResumeRunnable implements Runnable {

	final BaseActivity activity;

	BaseActivityResumeRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.registerBookingReceiver();
		Intent startIntent = activity.getIntent();
		if (!activity.handleIntent(startIntent) && activity.handleGcmEvents) {
			activity.loadMissedSharedBookings();
		}
	}
}
