/*
 * Opens the bookings list through ShowBookingsListCommand; handleIntent posts it 500 ms later when
 * an intent's action and one of its extra keys start with booking.
 */
package com.obrodor.obrodor.ui.activities;

import com.obrodor.obrodor.ui.commands.ShowBookingsListCommand;

class ShowBookingsListRunnable implements Runnable {

	final BaseActivity activity;

	ShowBookingsListRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		new ShowBookingsListCommand(activity).execute();
	}

}
