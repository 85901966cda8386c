/*
 * Asks the user to confirm cancelling the booking shown in the start-ride dialog before any
 * request goes out. Only the yes button leads to the network call; no does nothing.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class StartRideCancelClickListener implements View.OnClickListener {

    final BookingStartRideNotificationDialogFragment fragment;

    StartRideCancelClickListener(BookingStartRideNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each button listener receives this object so it can reach the fragment through its
        // parent field.
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(R.string.popup_booking_start_confirm_cancel)
                .setPositiveButton(R.string.yes, new StartRideCancelConfirmListener(this))
                .setNegativeButton(R.string.no, new StartRideCancelNoListener(this))
                .show();
    }
}
