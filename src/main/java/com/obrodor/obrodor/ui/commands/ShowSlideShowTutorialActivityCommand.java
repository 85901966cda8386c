package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.account.CreateAccountActivity;

/**
 *
 * Start the sign-up
 */
public class ShowSlideShowTutorialActivityCommand implements ActionCommand {

    private final Activity activity;

    public ShowSlideShowTutorialActivityCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Sign-up starts with CreateAccountActivity, on top of the caller, so Back returns here.
        Intent intent = new Intent(activity, CreateAccountActivity.class);
        activity.startActivity(intent);
    }
}
