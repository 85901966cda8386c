package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;

import java.util.ArrayList;

/**
 * Only the list override acts. The completion and Throwable overrides are empty, so a failure
 * posts no event.
 */
class CompletedBookingsCallback extends g.n<ArrayList<Booking>> {
    final BookingCompletedFragment fragment;

    CompletedBookingsCallback(BookingCompletedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void a(ArrayList<Booking> bookings) {
        // A null list posts nothing. An empty list still posts an event with 3 as the second
        // argument.
        if (bookings != null)
            this.fragment.bus
                    .c(new BookingLoadEvent(1, 3, bookings));
    }
}
