/*
 * Keeps a BookingViewActivity and a BookingSelectedEvent so that, when run later, the event's
 * booking is passed to showBooking with its flag set to true.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.ui.events.BookingSelectedEvent;

/**
 * Draws the selected booking once the view screen has been laid out.
 */
class BookingSelectedRunnable implements Runnable {

    final BookingViewActivity activity;
    final BookingSelectedEvent event;

    BookingSelectedRunnable(BookingViewActivity activity, BookingSelectedEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.showBooking(event.booking, true);
    }
}
