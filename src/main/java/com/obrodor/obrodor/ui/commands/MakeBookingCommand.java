/*
 * Asks FetcherService to create a booking by starting it with the booking:make action and the
 * caller's booking string as an extra.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which make a new booking
 */
public class MakeBookingCommand implements ActionCommand {

    private final Activity activity;
    private final String booking;

    public MakeBookingCommand(Activity activity, String booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("booking:make");
        // The extra key has the same text as the action, but actions and extras are separate on an
        // Intent, so changing one leaves the other unchanged.
        intent.putExtra("booking:make", booking);
        activity.startService(intent);
    }
}
