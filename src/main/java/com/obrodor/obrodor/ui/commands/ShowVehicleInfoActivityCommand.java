/*
 * An ActionCommand whose execute builds an explicit Intent for VehicleInfoActivity from the stored
 * Activity and starts it. No extras are passed and no result is awaited.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.account.VehicleInfoActivity;

/**
 *
 * Show VehicleInfoActivity
 */
public class ShowVehicleInfoActivityCommand implements ActionCommand {

    private final Activity activity;

    public ShowVehicleInfoActivityCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // It is started on top of the caller with no flags, so Back returns here.
        Intent intent = new Intent(activity, VehicleInfoActivity.class);
        activity.startActivity(intent);
    }
}
