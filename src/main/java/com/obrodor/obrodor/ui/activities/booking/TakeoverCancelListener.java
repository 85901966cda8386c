/*
 * No button handler of the takeover dialog; it does nothing itself, so answering no leaves the
 * booking unchanged.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

class TakeoverCancelListener implements DialogInterface.OnClickListener {

    final TakeoverClickListener owner;

    TakeoverCancelListener(TakeoverClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
