/*
 * Click handler that asks whether to open the booking's departure point in navigation. It shows
 * the prompt only when the booking has a departure location.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class StartRideWazeClickListener implements View.OnClickListener {

    final BookingStartRideNotificationDialogFragment fragment;

    StartRideWazeClickListener(BookingStartRideNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Without a departure location the click is ignored, so the confirm listener reads
        // coordinates only after this check has passed.
        if (fragment.booking.getDepartureLocation() != null) {
            // Cancel has a null listener, which just closes the prompt.
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(R.string.goto_waze)
                    .setPositiveButton(android.R.string.ok, new StartRideWazeConfirmListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
