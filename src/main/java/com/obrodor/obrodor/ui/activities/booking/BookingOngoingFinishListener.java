/*
 * Finishes the shown booking when clicked. It asks the repository to finish the booking by its id
 * on the IO scheduler, and BookingOngoingFinishCallback receives the result on the main thread.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class BookingOngoingFinishListener implements View.OnClickListener {

    final BookingOngoingActivity activity;

    final Booking booking;

    BookingOngoingFinishListener(BookingOngoingActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        activity.setLoading(true);
        // The booking id is read at click time from the booking passed to the constructor.
        activity.restRepository.finishBooking(booking.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookingOngoingFinishCallback(this));
    }
}
