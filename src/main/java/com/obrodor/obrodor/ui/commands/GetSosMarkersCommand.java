/*
 * Asks FetcherService for every SOS marker by starting it with the marker:get:sos action and no
 * extras, using the stored activity as context.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which retrieve all sos markers
 */
public class GetSosMarkersCommand implements ActionCommand {

    private final Activity activity;

    public GetSosMarkersCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        // No id or location is sent; the action string is the whole request.
        intent.setAction("marker:get:sos");
        activity.startService(intent);
    }
}
