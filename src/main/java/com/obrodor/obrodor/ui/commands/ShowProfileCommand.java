/*
 * Opens AccountActivity on top of the caller with a plain explicit intent; with no extras or
 * flags, Back returns to the caller.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.account.AccountActivity;

/**
 *
 * Show profile activity
 */
public class ShowProfileCommand implements ActionCommand {

    private final Activity activity;

    public ShowProfileCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
    }
}
