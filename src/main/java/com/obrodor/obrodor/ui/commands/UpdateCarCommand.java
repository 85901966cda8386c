/*
 * Starts FetcherService with the "car:update" action and the car JSON the caller built. The
 * command only packs and sends the intent. Whatever the service does with the car, and any
 * failure, never reaches execute().
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which updates the car
 */
public class UpdateCarCommand implements ActionCommand {

    private final Activity activity;
    private final String json;

    public UpdateCarCommand(Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void execute() {
        // The car JSON goes under "location:car", the key FetcherService reads for "car:update".
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("car:update");
        intent.putExtra("location:car", json);
        activity.startService(intent);
    }
}
