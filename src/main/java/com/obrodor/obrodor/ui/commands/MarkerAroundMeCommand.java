/*
 * Asks FetcherService for markers near a point, sending north-west and south-east bound strings
 * plus a float latitude and longitude under the marker:around_me action.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which retrieve all markers around me
 */
public class MarkerAroundMeCommand implements ActionCommand {

    private final Activity activity;
    private final float latitude;
    private final float longitude;
    private final String nw;
    private final String se;

    /**
     * Bounds come before coordinates in the argument list; nw and se are passed on as strings and
     * are not parsed or validated here.
     */
    public MarkerAroundMeCommand(Activity activity, String nw, String se, float latitude, float longitude) {
        this.activity = activity;
        this.nw = nw;
        this.se = se;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("marker:around_me");
        intent.putExtra("location:bound_nw", nw);
        intent.putExtra("location:bound_se", se);
        // These float extra keys are the same ones the marker create commands use, so the reader
        // must call getFloatExtra.
        intent.putExtra("location:latitude", latitude);
        intent.putExtra("location:longitude", longitude);
        activity.startService(intent);
    }
}
