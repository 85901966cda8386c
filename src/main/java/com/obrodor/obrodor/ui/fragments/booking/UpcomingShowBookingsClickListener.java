/*
 * View click handler that runs ShowBookingsListCommand, with the dialog fragment's host activity
 * as its context.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowBookingsListCommand;

/**
 * Opens the bookings list from the upcoming dialog. Unlike the accepted-dialog variant, it does
 * not dismiss.
 */
class UpcomingShowBookingsClickListener implements View.OnClickListener {
    final BookingUpcomingNotificationDialogFragment fragment;

    UpcomingShowBookingsClickListener(BookingUpcomingNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is read at click time. If the fragment has been detached, it returns null,
        // and that null goes into the command as is.
        new ShowBookingsListCommand(fragment.getActivity()).execute();
    }
}
