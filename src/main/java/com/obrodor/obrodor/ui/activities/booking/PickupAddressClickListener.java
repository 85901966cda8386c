package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;

class PickupAddressClickListener implements View.OnClickListener {

    final BookingViewActivity activity;
    final Booking booking;

    PickupAddressClickListener(BookingViewActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        // This tap only installs ArrivalWazeClickListener on textViewPickupAddress; the
        // confirmation dialog comes from later taps on that view.
        activity.textViewPickupAddress.setOnClickListener(new ArrivalWazeClickListener(this));
    }


}
