/*
 * Opens BookingRateActivity on top of the caller with a plain explicit intent; with no extras or
 * flags, Back returns to the caller.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.booking.BookingRateActivity;

/**
 *
 * Show BookingRateActivity
 */
public class ShowBookingRateCommand implements ActionCommand {

    private final Activity activity;

    public ShowBookingRateCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, BookingRateActivity.class);
        activity.startActivity(intent);
    }
}
