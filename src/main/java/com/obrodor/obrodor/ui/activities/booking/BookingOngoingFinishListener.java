package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;

import g.a.a.AndroidSchedulers;
import g.g.Schedulers;

/**
 * Finishes the given booking when clicked. The result goes to BookingOngoingFinishCallback.
 */
class BookingOngoingFinishListener implements View.OnClickListener {

    final BookingOngoingActivity activity;

    final Booking booking;

    BookingOngoingFinishListener(BookingOngoingActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before the request is sent; the callback decides what follows.
        activity.setLoading(true);
        activity.restRepository.finishBooking(booking.getId())
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .b(new BookingOngoingFinishCallback(this));
    }
}
