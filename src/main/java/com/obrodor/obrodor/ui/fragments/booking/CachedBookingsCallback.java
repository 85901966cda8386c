/*
 * Receives the past bookings read from the cache for BookingCompletedFragment. It forwards them as
 * a success event on the fragment's bus. The screen therefore handles cached and fetched lists
 * through the same BookingLoadEvent.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;

import java.util.ArrayList;

/**
 * Only the list override acts. The completion and Throwable overrides are empty, so a failure
 * posts no event.
 */
class CachedBookingsCallback extends rx.Subscriber<ArrayList<Booking>> {
    /**
     * eventBus is read from this fragment when a list arrives, so the fragment's bus must be set
     * by then.
     */
    final BookingCompletedFragment fragment;

    CachedBookingsCallback(BookingCompletedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(ArrayList<Booking> bookings) {
        // A null list posts nothing. An empty list still posts an event with 3 as the second
        // argument.
        if (bookings != null)
            this.fragment.eventBus
                    .post(new BookingLoadEvent(BookingLoadEvent.STATUS_SUCCESS, BookingLoadEvent.TYPE_PAST, bookings));
    }
}
