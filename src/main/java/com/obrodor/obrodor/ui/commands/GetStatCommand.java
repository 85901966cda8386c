/*
 * Asks FetcherService for the user statistics by starting it with the user:stat action and no
 * extras, using the stored activity as context.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 * Start service which retrieve user statistics
 */
public class GetStatCommand implements ActionCommand {

    private final Activity activity;

    public GetStatCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        // The action string is the whole request.
        intent.setAction("user:stat");
        activity.startService(intent);
    }
}
