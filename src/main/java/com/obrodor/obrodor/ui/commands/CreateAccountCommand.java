/*
 * Asks FetcherService to create a user account by starting it with the user:create_account action
 * and the caller's user JSON as an extra.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start create account service
 */
public class CreateAccountCommand implements ActionCommand {

    private final Activity activity;
    private final String userJson;

    public CreateAccountCommand(Activity activity, String userJson) {
        this.activity = activity;
        this.userJson = userJson;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        // Several commands in this package target FetcherService; this action string tells the
        // account-creation request apart from them.
        intent.setAction("user:create_account");
        // The JSON string is passed through as given; it is not built or checked here.
        intent.putExtra("user:create:json", userJson);
        activity.startService(intent);
    }
}
