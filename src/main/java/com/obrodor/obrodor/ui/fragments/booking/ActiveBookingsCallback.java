/*
 * Subscriber for the active-bookings request that turns its outcome into a BookingLoadEvent of
 * type TYPE_FUTURE, posted on the fragment's event bus; success carries the response's results.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;

import timber.log.Timber;

class ActiveBookingsCallback extends rx.Subscriber<BookingResponse> {
    final BookingActiveFragment fragment;

    ActiveBookingsCallback(BookingActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Failures are logged and posted with the same type, so listeners tell them from success
        // by status alone.
        Timber.e(e.toString());
        this.fragment.eventBus
                .post(new BookingLoadEvent(BookingLoadEvent.STATUS_FAILURE, BookingLoadEvent.TYPE_FUTURE,""));
    }

    @Override
    public void onNext(BookingResponse bookingResponse) {
        this.fragment.eventBus
                .post(new BookingLoadEvent(BookingLoadEvent.STATUS_SUCCESS, BookingLoadEvent.TYPE_FUTURE, bookingResponse.getResults()));
    }

    /**
     * Nothing to do on completion: every event is posted from onNext or onError.
     */
    @Override
    public void onCompleted() {

    }
}
