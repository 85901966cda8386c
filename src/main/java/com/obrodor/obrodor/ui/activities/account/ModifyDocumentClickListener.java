/*
 * Dialog button handler for AccountActivity that runs a ShowDocumentModificationCommand, with
 * false as its second argument, on any press and ignores which button was chosen.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.commands.ShowDocumentModificationCommand;

class ModifyDocumentClickListener implements DialogInterface.OnClickListener {
    ModifyDocumentClickListener(final AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        new ShowDocumentModificationCommand(this.activity, false).execute();
    }

    final AccountActivity activity;
}
