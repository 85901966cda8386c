/*
 * Negative-button handler for the cancel prompt that takes no action. The alert dialog closes
 * itself when the button is pressed.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;

class StartRideCancelNoListener implements DialogInterface.OnClickListener {

    final StartRideCancelClickListener parent;

    StartRideCancelNoListener(StartRideCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing
    }

}
