/*
 * Accepts the shown received booking when clicked. It sets loading, then calls the repository's
 * accept for the booking id on the IO scheduler. BookingReceivedAcceptCallback receives the result
 * on the main thread and reads this listener's activity and booking fields.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class BookingReceivedAcceptListener implements View.OnClickListener {

    final Booking booking;

    final BookingReceivedActivity activity;

    BookingReceivedAcceptListener(BookingReceivedActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        activity.setLoading(true);
        activity.restRepository.acceptBooking(booking.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookingReceivedAcceptCallback(this));
    }
}
