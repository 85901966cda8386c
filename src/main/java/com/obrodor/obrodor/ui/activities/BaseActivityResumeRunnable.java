/*
 * Delayed resume step for BaseActivity: it registers the booking receiver and handles the launch
 * intent once. If that intent triggered nothing and booking events are enabled, it loads the
 * shared bookings missed while away.
 */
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
		// Handled once: a later resume must not show the same push's screen or popup again.
		activity.setIntent(new Intent(startIntent).setAction(null));
		if (!activity.handleIntent(startIntent) && activity.handleGcmEvents) {
			activity.loadMissedSharedBookings();
		}
	}
}
