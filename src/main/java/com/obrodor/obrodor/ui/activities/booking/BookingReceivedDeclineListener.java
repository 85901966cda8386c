/*
 * Shows the loading overlay before the request so the content stays hidden until the callback
 * answers. The call runs on an io thread and its result is delivered on the main thread, where the
 * callback changes views.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Declines the given booking by id when clicked. The result goes to BookingReceivedDeclineCallback.
 */
class BookingReceivedDeclineListener implements View.OnClickListener {

    final Booking booking;

    final BookingReceivedActivity activity;

    BookingReceivedDeclineListener(BookingReceivedActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        activity.setLoading(true);
        activity.restRepository.declineBooking(booking.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookingReceivedDeclineCallback(this));
    }
}
