/*
 * Negative-button handler for the takeover prompt that deliberately does nothing. Pressing the
 * button closes the alert dialog on its own.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;

class StartRideTakeoverNoListener implements DialogInterface.OnClickListener {

    final StartRideTakeoverClickListener parent;

    StartRideTakeoverNoListener(StartRideTakeoverClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing
    }
}
