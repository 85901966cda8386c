/*
 * Click handler that opens the bookings list through ShowBookingsListCommand, using the fragment's
 * host activity, and then dismisses the accepted-booking dialog.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowBookingsListCommand;

class AcceptedShowBookingsClickListener implements View.OnClickListener {
    final BookingAcceptedDialogFragment fragment;

    AcceptedShowBookingsClickListener(BookingAcceptedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new ShowBookingsListCommand(fragment.getActivity()).execute();
        fragment.dismiss();
    }
}
