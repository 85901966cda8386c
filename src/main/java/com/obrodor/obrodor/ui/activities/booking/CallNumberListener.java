/*
 * Dialog button handler that calls a number fixed at construction through CallNumberCommand, then
 * dismisses the dialog it belongs to.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.commands.CallNumberCommand;

class CallNumberListener implements DialogInterface.OnClickListener {

    final BookingViewActivity activity;
    /**
     * Set once when the dialog is built, so the number called is the one known at that moment.
     */
    final String phoneNumber;

    CallNumberListener(BookingViewActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new CallNumberCommand(activity, phoneNumber).execute();
        dialog.dismiss();
    }
}
