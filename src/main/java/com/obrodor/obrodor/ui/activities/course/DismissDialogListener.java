/*
 * Negative-button handler for the selected-marker navigation dialog built by
 * WazeDialogClickListener; it only closes the dialog, without navigating.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

class DismissDialogListener
implements DialogInterface.OnClickListener {
    final WazeDialogClickListener owner;

    DismissDialogListener(WazeDialogClickListener wazeDialogClickListener) {
        this.owner = wazeDialogClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
