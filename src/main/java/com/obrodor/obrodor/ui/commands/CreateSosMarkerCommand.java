/*
 * Asks FetcherService to create an SOS marker, packing the marker id, a free-text comment and a
 * float latitude and longitude into one intent under the marker:create:sos action. All values are
 * captured at construction and sent without checks.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 * Start service which create sos marker
 */
public class CreateSosMarkerCommand implements ActionCommand {

    private final Activity activity;
    private final String id;
    private final float latitude;
    private final float longitude;
    private final String comments;

    /**
     * The comment comes before the coordinates in the argument list, and latitude comes before
     * longitude.
     */
    public CreateSosMarkerCommand(Activity activity, String id, String comments, float latitude, float longitude) {
        this.activity = activity;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.comments = comments;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("marker:create:sos");
        intent.putExtra("marker:id", id);
        // Coordinates travel as float extras, so the reader must use getFloatExtra; a float keeps
        // about seven significant digits, so 48.858370 survives but finer decimals are rounded.
        intent.putExtra("location:latitude", latitude);
        intent.putExtra("location:longitude", longitude);
        intent.putExtra("marker:comments", comments);
        activity.startService(intent);
    }
}
