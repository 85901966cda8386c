/*
 * Negative-button handler for the SOS detail navigation dialog; it only dismisses the dialog.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

class DetailDismissDialogListener
implements DialogInterface.OnClickListener {
    final DetailNavigateDialogListener owner;

    DetailDismissDialogListener(DetailNavigateDialogListener detailNavigateDialogListener) {
        this.owner = detailNavigateDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismissing leaves all activity state as it was.
        dialogInterface.dismiss();
    }
}
