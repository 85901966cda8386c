/*
 * On a tap, takes the booking at the stored position in the adapter's list and posts it as a
 * sticky BookingRateSelectedEvent on the default EventBus. The event is the same type the author
 * listener posts, built from the booking alone.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingRateSelectedEvent;

import de.greenrobot.event.EventBus;

/**
 * Rate click for a booking its driver has not rated yet
 */
class BookingDriverRateClickListener implements View.OnClickListener {

    final BookingListAdapter adapter;
    /**
     * Fixed when the listener is made, so a click looks up whatever booking sits at this index in
     * adapter.bookings at that moment.
     */
    final int position;

    BookingDriverRateClickListener(BookingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Booking selectedBooking = adapter.bookings.get(position);
        EventBus.getDefault().postSticky(new BookingRateSelectedEvent(selectedBooking));
    }
}
