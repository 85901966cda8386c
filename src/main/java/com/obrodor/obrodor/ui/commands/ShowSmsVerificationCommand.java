/*
 * An ActionCommand whose execute starts SmsDocumentActivity from the stored Activity. The
 * accountCreationMode flag given at construction decides whether the new screen replaces the whole
 * task.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.account.SmsDocumentActivity;

/**
 *
 * Show SmsDocumentActivity
 */
public class ShowSmsVerificationCommand implements ActionCommand {

    private final Activity activity;
    private final boolean accountCreationMode;

    public ShowSmsVerificationCommand(Activity activity, boolean accountCreationMode) {
        this.activity = activity;
        this.accountCreationMode = accountCreationMode;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, SmsDocumentActivity.class);
        // In account creation mode the task is cleared; otherwise the screen stacks on the caller.
        if (accountCreationMode) {
            // With CLEAR_TASK the existing activities in the task, the caller included, are
            // finished, so Back from the new screen does not return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }
}
