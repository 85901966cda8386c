/*
 * Asks FetcherService to reset a password by starting it with the user:reset_password action and
 * the caller's JSON as an extra.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 * Reset password command, which start FetcherService
 */
public class ResetPasswordCommand implements ActionCommand {

    private final Activity activity;
    private final String json;

    public ResetPasswordCommand(Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void execute() {
        final Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("user:reset_password");
        // The extra key has the same text as the action, but actions and extras are separate on an
        // Intent.
        intent.putExtra("user:reset_password", json);
        activity.startService(intent);
    }
}
