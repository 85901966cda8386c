/*
 * An ActionCommand that starts StatActivity from the stored Activity with an explicit Intent. No
 * extras are passed and no result is awaited.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.StatActivity;

/**
 *
 * Show StatActivity
 */
public class ShowStatActivityCommand implements ActionCommand {

    private final Activity activity;

    public ShowStatActivityCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // It is started on top of the caller with no flags, so Back returns here.
        Intent intent = new Intent(activity, StatActivity.class);
        activity.startActivity(intent);
    }
}
