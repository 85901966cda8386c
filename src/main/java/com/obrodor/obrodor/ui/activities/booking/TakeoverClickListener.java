/*
 * Asks the user to confirm taking over the booking. Yes goes to TakeoverConfirmListener, which
 * starts it, and no goes to TakeoverCancelListener, which changes nothing.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class TakeoverClickListener implements View.OnClickListener {

    /**
     * Both dialog listeners reach the activity through their owner field.
     */
    final BookingViewActivity activity;

    TakeoverClickListener(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setMessage(R.string.popup_booking_start_confirm_takeover)
                .setPositiveButton(R.string.yes, new TakeoverConfirmListener(this))
                .setNegativeButton(R.string.no, new TakeoverCancelListener(this))
                .show();
    }
}
