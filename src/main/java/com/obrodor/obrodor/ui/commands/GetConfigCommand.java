/*
 * Asks FetcherService for the backend's about information by starting it with the api:about action
 * and no extras, using the stored activity as context.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 * Start service which retrieve backend about info
 */
public class GetConfigCommand implements ActionCommand {

    private final Activity activity;

    public GetConfigCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        // The action string is the whole request.
        intent.setAction("api:about");
        activity.startService(intent);
    }
}
