/*
 * Closes the dialog it is attached to on any button press; the which argument is not consulted, so
 * every button behaves the same.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    DismissDialogClickListener(final AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    final AccountActivity activity;
}
