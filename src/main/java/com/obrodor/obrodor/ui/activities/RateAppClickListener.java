/*
 * Click handler for the drawer footer view. It runs RateAppCommand first, then records a rate_us
 * analytics event under the PROFILE screen and category. Any tracking exception is caught, and the
 * command has already run by then.
 */
package com.obrodor.obrodor.ui.activities;

import android.view.View;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.ui.commands.RateAppCommand;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

class RateAppClickListener implements View.OnClickListener {

	final DrawerBaseActivity activity;

	RateAppClickListener(DrawerBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		new RateAppCommand(activity).execute();
		try {
			Tracker t = ((ObroDorApplication) activity.getApplication()).getTracker();
			t.setScreenName("PROFILE");
			t.send(new HitBuilders.EventBuilder()
					.setCategory("PROFILE")
					.setAction("rate_us")
					.build());
		} catch (Exception e) {
			//No tracking
		}
		timber.log.Timber.d("Foooter clicked");
	}
}
