/*
 * Delivers the server's past bookings to BookingCompletedFragment through its event bus, as
 * success or failure BookingLoadEvents of the past type. A successful result is also kept in the
 * shared BookingCache memory.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.ui.bookingcache.BookingCache;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;

/**
 * Handles the booking list load for BookingCompletedFragment. On error it sends the event with an
 * empty string in place of results and leaves BookingCache untouched.
 */
class PastBookingsCallback extends rx.Subscriber<BookingResponse> {
    final BookingCompletedFragment fragment;

    PastBookingsCallback(BookingCompletedFragment bookingCompletedFragment) {
        fragment = bookingCompletedFragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Only the exception's toString is logged, not its stack trace.
        timber.log.Timber.e(e.toString());
        fragment.eventBus.post(new BookingLoadEvent(BookingLoadEvent.STATUS_FAILURE, BookingLoadEvent.TYPE_PAST, ""));
    }

    @Override
    public void onNext(BookingResponse response) {

        // The event goes out before the cache is filled.
        fragment.eventBus.post(new BookingLoadEvent(BookingLoadEvent.STATUS_SUCCESS, BookingLoadEvent.TYPE_PAST, response.getResults()));
        // Subscribers to the event can see the new list before BookingCache holds it. Reading the
        // cache inside their handler may therefore still return the previous results.
        BookingCache.getInstance().setMemory(response.getResults());
    }
}
