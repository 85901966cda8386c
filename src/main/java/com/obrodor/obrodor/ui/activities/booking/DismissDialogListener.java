/*
 * Dialog button handler that only closes the dialog it belongs to, leaving the booking screen
 * untouched.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final BookingViewActivity activity;

    DismissDialogListener(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
