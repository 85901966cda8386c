/*
 * Holds the dialog fragment it was built with and calls dismiss() on it. The clicked View argument
 * is never read.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

/**
 * Closes the upcoming-booking dialog and changes nothing else.
 */
class UpcomingDismissClickListener implements View.OnClickListener {
    final BookingUpcomingNotificationDialogFragment fragment;

    UpcomingDismissClickListener(BookingUpcomingNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
