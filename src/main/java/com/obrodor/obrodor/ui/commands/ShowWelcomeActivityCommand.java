/*
 * Holds only the launching activity. execute() builds an explicit intent for WelcomeActivity and
 * starts it, returning nothing. It can be called more than once, and each call clears the task
 * again.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.auth.WelcomeActivity;

/**
 *
 * Show WelcomeActivity
 */
public class ShowWelcomeActivityCommand implements ActionCommand {

    private final Activity activity;

    public ShowWelcomeActivityCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // The task is cleared, so WelcomeActivity starts afresh as the only screen.
        Intent intent = new Intent(activity, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
