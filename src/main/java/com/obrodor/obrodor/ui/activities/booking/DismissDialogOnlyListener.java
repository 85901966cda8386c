package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

/**
 * Closes the dialog and nothing else; the activity field is kept but never read.
 */
class DismissDialogOnlyListener implements DialogInterface.OnClickListener {

    final BookingViewActivity activity;

    DismissDialogOnlyListener(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
