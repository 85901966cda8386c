/*
 * Triggers a bookings reload on the active-bookings fragment, then clears the sticky
 * BookingReloadNeededEvent from its bus, so subscribers that register later are not handed the
 * same request again.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

class ActiveReloadRunnable implements Runnable {
    final BookingActiveFragment fragment;

    ActiveReloadRunnable(BookingActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Reloads first, then removes the sticky BookingReloadNeededEvent.
        this.fragment.loadBookings();
        this.fragment.eventBus
                .removeStickyEvent(BookingReloadNeededEvent.class);
    }
}
