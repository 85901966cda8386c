/*
 * Starts FetcherService with the "user:update" action and the user JSON the caller built.
 * execute() returns no result, so the outcome of the update stays with the service.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which updates the user
 */
public class UpdateUserInfoCommand implements ActionCommand {

    private final Activity activity;
    private final String json;

    public UpdateUserInfoCommand(Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void execute() {
        // The user JSON goes under "user:update:json".
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("user:update");
        intent.putExtra("user:update:json", json);
        activity.startService(intent);
    }
}
