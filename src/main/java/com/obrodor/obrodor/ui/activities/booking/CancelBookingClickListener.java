/*
 * Builds a yes/no dialog on the booking screen. Yes hands off to CancelBookingConfirmListener and
 * no to DismissDialogListener, so a tap on the action cancels nothing by itself.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

/**
 * "No one here": asks for confirmation, then cancels the booking through CancelBookingConfirmListener.
 */
class CancelBookingClickListener implements View.OnClickListener {

    final BookingViewActivity activity;

    CancelBookingClickListener(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog with fresh listeners is built on every tap.
        new AlertDialog.Builder(activity).setTitle(R.string.booking_view_cancel_booking)
                .setPositiveButton(R.string.yes, new CancelBookingConfirmListener(activity))
                .setNegativeButton(R.string.no, new DismissDialogListener(activity))
                .show();
    }
}
