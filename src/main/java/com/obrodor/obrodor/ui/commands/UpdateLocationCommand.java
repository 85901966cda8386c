/*
 * Sends the user's position through FetcherService. execute() packs the two coordinates given to
 * the constructor into a "user:location:update" intent and starts the service, which does the
 * upload.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which sends the user's location
 */
public class UpdateLocationCommand implements ActionCommand {

    private final Activity activity;
    private final double latitude;
    private final double longitude;

    public UpdateLocationCommand(Activity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void execute() {
        // FetcherService reads the coordinates as floats.
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("user:location:update");
        // The cast rounds to float, whose steps near 48 degrees are about 0.000004 degrees, under
        // half a metre on the ground.
        intent.putExtra("location:latitude", (float) latitude);
        intent.putExtra("location:longitude", (float) longitude);
        activity.startService(intent);
    }
}
