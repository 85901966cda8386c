package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

class BookingReloadRunnable implements Runnable {

    final BookingCompletedFragment fragment;

    BookingReloadRunnable(BookingCompletedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The bus call runs first, then loading is shown before loadBookings() starts the request.
        fragment.eventBus.removeStickyEvent(BookingReloadNeededEvent.class);
        fragment.showLoading(true);
        fragment.loadBookings();
    }
}
