/*
 * Reload step for BookingCompletedFragment, run as a Runnable. Removing the sticky reload request
 * means subscribers that register later no longer receive it, so one request leads to one reload.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

class CompletedReloadRunnable implements Runnable {

    final BookingCompletedFragment fragment;

    CompletedReloadRunnable(BookingCompletedFragment fragment) {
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
