/*
 * On click, opens a BookingAcceptedDialogFragment through the activity's support fragment manager.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragment;

class BookingReceivedDialogListener implements View.OnClickListener {

    final BookingReceivedActivity activity;

    BookingReceivedDialogListener(BookingReceivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog instance is created on each click and added under the tag given below.
        BookingAcceptedDialogFragment bookingAcceptedDialogFragment = new BookingAcceptedDialogFragment();
        bookingAcceptedDialogFragment.show(activity.getSupportFragmentManager(), "erer");
    }
}
