/*
 * Replaces the current task with BookingOngoingActivity, with no transition, and finishes the
 * calling activity.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivity;

/**
 *
 * Show BookingOngoingActivity
 */
public class ShowBookingOnGoingCommand implements ActionCommand {

    private final Activity activity;

    public ShowBookingOnGoingCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, BookingOngoingActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task before the new activity starts, so
        // Back does not lead to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        // Zero resources turn off the transition animation; this call must come after
        // startActivity to take effect.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
