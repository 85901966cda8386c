/*
 * Share button handler that asks for confirmation before sharing. The two dialog listeners it
 * creates receive this instance and reach the activity through it.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class ShareClickListener implements View.OnClickListener {

    /**
     * The dialog context, and the activity whose shareBooking runs after confirmation.
     */
    final BookingViewActivity activity;

    ShareClickListener(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // OK shares the booking through ShareConfirmListener; Cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.booking_view_share)
                .setPositiveButton(android.R.string.ok, new ShareConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, new ShareCancelListener(this))
                .show();
    }
}
