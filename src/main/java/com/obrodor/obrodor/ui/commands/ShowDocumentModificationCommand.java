/*
 * Opens DocumentModificationActivity in one of two modes, chosen by the flag passed to the
 * constructor.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.activities.account.DocumentModificationActivity;

/**
 *
 * Show DocumentModificationActivity
 */
public class ShowDocumentModificationCommand implements ActionCommand {

    private final Activity activity;
    private final boolean accountCreationMode;

    public ShowDocumentModificationCommand(Activity activity, boolean accountCreationMode) {
        this.activity = activity;
        this.accountCreationMode = accountCreationMode;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, DocumentModificationActivity.class);
        // In account creation mode the task is cleared, so the new screen becomes the task root,
        // and bundle:documents_show is set; otherwise the activity is stacked normally with no
        // extra.
        if (accountCreationMode) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Always true here, since this line runs only when the flag holds.
            intent.putExtra("bundle:documents_show", accountCreationMode);
        }
        activity.startActivity(intent);
    }
}
