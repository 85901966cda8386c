/*
 * Starts FetcherService with only the auth string as an extra and no action set.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start the service and set authorization header
 */
public class SetAuthorizationHeaderCommand implements ActionCommand {

    private final Activity activity;
    private final String auth;

    public SetAuthorizationHeaderCommand(Activity activity, String auth) {
        this.activity = activity;
        this.auth = auth;
    }

    @Override
    public void execute() {
        // LoginAccountCommand sends the same user:token key with the user:get action; here no
        // action is set, so getAction on the receiving side returns null.
        Intent intent = new Intent(activity, FetcherService.class);
        intent.putExtra("user:token", auth);
        activity.startService(intent);
    }
}
