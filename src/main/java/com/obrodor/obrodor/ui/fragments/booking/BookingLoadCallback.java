package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.ui.bookingcache.BookingCache;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;

/**
 * Handles the booking list load for BookingCompletedFragment. On error it sends the event with an
 * empty string in place of results and leaves BookingCache untouched.
 */
class BookingLoadCallback extends g.n<BookingResponse> {
    final BookingCompletedFragment fragment;

    BookingLoadCallback(BookingCompletedFragment bookingCompletedFragment) {
        fragment = bookingCompletedFragment;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        h.a.a.c(e.toString());
        fragment.bus.c(new BookingLoadEvent(2, 3, ""));
    }

    @Override
    public void a(BookingResponse response) {

        // The event goes out before the cache is filled.
        fragment.bus.c(new BookingLoadEvent(1, 3, response.getResults()));
        BookingCache.getInstance().setMemory(response.getResults());
    }
}
