/*
 * Receives the loaded booking for BookingReceivedActivity. Each delivered booking clears loading
 * and is shown; an error clears loading and closes the activity.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.Booking;

import rx.Subscriber;

class BookingReceivedLoadCallback extends Subscriber<Booking> {

    final BookingReceivedActivity activity;

    BookingReceivedLoadCallback(BookingReceivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Booking booking) {
        activity.setLoading(false);
        activity.showBooking(booking);
    }

    @Override
    public void onError(Throwable e) {
        activity.setLoading(false);
        // The activity closes on a failed load instead of staying on an empty screen.
        activity.finish();
    }
}
