/*
 * Click handler in the start-ride dialog that opens the bookings list. It builds the command from
 * the fragment's host activity and does not dismiss the dialog itself.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowBookingsListCommand;

class StartRideBookingsListClickListener implements View.OnClickListener {

    final BookingStartRideNotificationDialogFragment fragment;

    StartRideBookingsListClickListener(BookingStartRideNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new ShowBookingsListCommand(fragment.getActivity()).execute();
    }
}
