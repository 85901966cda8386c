/*
 * Asks FetcherService to create a marker, sending the marker id and a float latitude and longitude
 * under the marker:create action, with no comment field.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which create marker
 */
public class MarkerCreateCommand implements ActionCommand {

    private final Activity activity;
    private final String id;
    private final float latitude;
    private final float longitude;

    /**
     * Latitude comes before longitude; values are stored as given, with no range check.
     */
    public MarkerCreateCommand(Activity activity, String id, float latitude, float longitude) {
        this.activity = activity;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("marker:create");
        intent.putExtra("marker:id", id);
        // Float extras: the reader must use getFloatExtra, and a float keeps about seven
        // significant digits, so 2.294481 is kept but finer decimals are rounded.
        intent.putExtra("location:latitude", latitude);
        intent.putExtra("location:longitude", longitude);
        activity.startService(intent);
    }
}
