/*
 * Click handler for the arrival address on BookingViewActivity. It keeps the activity and the
 * booking, and on each tap it builds a new delegate listener from this object and forwards the
 * view to it.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;

class ArrivalAddressClickListener implements View.OnClickListener {

    final BookingViewActivity activity;
    final Booking booking;

    ArrivalAddressClickListener(BookingViewActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        // Tapping the destination asks for confirmation, then navigates to the arrival location.
        new ArrivalWazeClickListener(this).onClick(v);
    }


}
