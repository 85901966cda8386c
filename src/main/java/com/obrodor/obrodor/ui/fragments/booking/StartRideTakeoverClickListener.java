/*
 * Asks the user to confirm taking over the ride shown in the start-ride dialog before the start
 * request is sent. Yes hands off to the takeover confirm listener, and no does nothing.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class StartRideTakeoverClickListener implements View.OnClickListener {

    final BookingStartRideNotificationDialogFragment fragment;

    StartRideTakeoverClickListener(BookingStartRideNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both button listeners get this object and reach the fragment and its booking through its
        // parent field.
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(R.string.popup_booking_start_confirm_takeover)
                .setPositiveButton(R.string.yes, new StartRideTakeoverConfirmListener(this))
                .setNegativeButton(R.string.no, new StartRideTakeoverNoListener(this))
                .show();
    }
}
