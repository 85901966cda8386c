/*
 * Mirror of the offline command: it starts FetcherService with the "user:online" action and no
 * extras, using the given activity as context. execute() returns at once without a result.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which marks the user online
 */
public class UserOnlineCommand implements ActionCommand {

    private final Activity activity;

    public UserOnlineCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("user:online");
        activity.startService(intent);
    }
}
