/*
 * Starts a user fetch through FetcherService with the user:get action, carrying the login details
 * string as an extra.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 * Start service used for log in user
 */
public class LoginAccountCommand implements ActionCommand {

    private final Activity activity;
    private final String loginDetails;

    public LoginAccountCommand(Activity activity, String loginDetails) {
        this.activity = activity;
        this.loginDetails = loginDetails;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("user:get");
        // SetAuthorizationHeaderCommand sends its auth string under this same key but sets no
        // action, so only the user:get action tells the two requests apart.
        intent.putExtra("user:token", loginDetails);
        activity.startService(intent);
    }
}
