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
			Tracker t = ((ObroDorApplication) activity.getApplication()).e();
			t.setScreenName("PROFILE");
			t.a(new HitBuilders.EventBuilder()
					.a("PROFILE")
					.b("rate_us")
					.a());
		} catch (Exception e) {
			//No tracking
		}
		h.a.a_2.a("Foooter clicked");
	}
}
