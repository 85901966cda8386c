/*
 * Forwards booking broadcasts to BaseActivity.handleIntent while handleGcmEvents is true; when it
 * handles one, it aborts the ordered broadcast and sets RESULT_CANCELED so lower-priority
 * receivers never see it.
 */
package com.obrodor.obrodor.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseActivityReceiver extends BroadcastReceiver {

	final BaseActivity activity;

	BaseActivityReceiver(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity.handleGcmEvents) {
			if (activity.handleIntent(intent)) {
				abortBroadcast();
				setResult(Activity.RESULT_CANCELED, null, null);
			}
		}
	}
}
