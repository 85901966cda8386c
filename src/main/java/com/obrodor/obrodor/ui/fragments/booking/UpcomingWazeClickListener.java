package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class UpcomingWazeClickListener implements View.OnClickListener {

    final BookingUpcomingNotificationDialogFragment fragment;

    UpcomingWazeClickListener(BookingUpcomingNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The Waze prompt appears only when a departure location exists.
        // UpcomingWazeConfirmListener gets this listener and, through it, the booking.
        if (fragment.booking.getDepartureLocation() != null) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(R.string.goto_waze)
                    .setPositiveButton(android.R.string.ok, new UpcomingWazeConfirmListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
