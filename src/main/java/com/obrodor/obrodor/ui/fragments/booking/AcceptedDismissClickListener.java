/*
 * Click handler that dismisses the accepted-booking dialog fragment it was built with, whatever
 * view was clicked.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

class AcceptedDismissClickListener implements View.OnClickListener {
    final BookingAcceptedDialogFragment fragment;

    AcceptedDismissClickListener(BookingAcceptedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
