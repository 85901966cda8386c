/*
 * Asks FetcherService to delete a marker by starting it with the marker:delete action and the
 * marker id as an extra.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which delete marker
 */
public class MarkerDeleteCommand implements ActionCommand {

    private final Activity activity;
    private final String id;

    public MarkerDeleteCommand(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("marker:delete");
        // The marker:id key is shared with the other marker commands; only the action tells them
        // apart.
        intent.putExtra("marker:id", id);
        activity.startService(intent);
    }
}
