/*
 * Negative-button handler for the marker navigation dialog opened by MarkerNavigateDialogListener;
 * it only dismisses the dialog and leaves activity state untouched.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

class MarkerDismissDialogListener
implements DialogInterface.OnClickListener {
    final MarkerNavigateDialogListener owner;

    MarkerDismissDialogListener(MarkerNavigateDialogListener markerNavigateDialogListener) {
        this.owner = markerNavigateDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
