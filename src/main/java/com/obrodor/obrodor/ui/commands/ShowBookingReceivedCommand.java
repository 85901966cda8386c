/*
 * Opens BookingReceivedActivity from any Context, copying an optional bundle of extras into the
 * intent.
 */
package com.obrodor.obrodor.ui.commands;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivity;

/**
 * Show BookingReceivedActivity
 */
public class ShowBookingReceivedCommand implements ActionCommand {

    /**
     * Stays null when the one-argument constructor is used; execute then sends no extras.
     */
    private Bundle bundle;
    private final Context context;



    public ShowBookingReceivedCommand(Context context) {
        this.context = context;
    }

    public ShowBookingReceivedCommand(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(context, BookingReceivedActivity.class);
        // This null check lets both constructors share one execute.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
