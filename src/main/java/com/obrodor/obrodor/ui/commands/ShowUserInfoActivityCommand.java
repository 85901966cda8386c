/*
 * An ActionCommand whose execute builds an explicit Intent for UserInfoActivity from the stored
 * Activity and starts it. No extras are passed and no result is awaited.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.account.UserInfoActivity;

/**
 *
 * Show UserInfoActivity
 */
public class ShowUserInfoActivityCommand implements ActionCommand {

    private final Activity activity;

    public ShowUserInfoActivityCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // It is started on top of the caller with no flags, so Back returns here.
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }
}
