/*
 * Asks for confirmation before navigating to the booking's departure point. OK goes to
 * DepartureNavigateListener, and Cancel passes null, so it only closes the dialog.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;

class DepartureWazeClickListener implements View.OnClickListener {

    final BookingViewActivity activity;
    /**
     * Held from construction; its departure location is read only when OK is pressed.
     */
    final Booking booking;

    DepartureWazeClickListener(BookingViewActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.goto_waze)
                .setPositiveButton(android.R.string.ok, new DepartureNavigateListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
