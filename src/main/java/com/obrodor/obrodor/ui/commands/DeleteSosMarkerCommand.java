/*
 * Asks FetcherService to delete an SOS marker by starting it with the marker:delete:sos action and
 * the marker id as an extra.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which delete sos marker
 */
public class DeleteSosMarkerCommand implements ActionCommand {

    private final Activity activity;
    private final String markerId;

    public DeleteSosMarkerCommand(Activity activity, String markerId) {
        this.activity = activity;
        this.markerId = markerId;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("marker:delete:sos");
        // The marker commands in this package share this marker:id key, so the action string alone
        // tells the requests apart.
        intent.putExtra("marker:id", markerId);
        activity.startService(intent);
    }
}
