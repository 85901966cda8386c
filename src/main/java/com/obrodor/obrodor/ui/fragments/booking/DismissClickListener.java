package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

/**
 * Closes the upcoming-booking dialog and changes nothing else.
 */
class DismissClickListener implements View.OnClickListener {
    final BookingUpcomingNotificationDialogFragment fragment;

    DismissClickListener(BookingUpcomingNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
