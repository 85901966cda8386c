/*
 * Turns a tap on a booking row into a sticky BookingSelectedEvent on the default EventBus,
 * carrying the booking at a fixed position and the adapter's readOnly flag.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingSelectedEvent;

import de.greenrobot.event.EventBus;

/**
 * Click listener for booking selection
 */
class BookingSelectClickListener implements View.OnClickListener {

    /**
     * Captured when the listener is built, not read at click time, so it must still index
     * adapter.bookings when tapped.
     */
    final int position;
    final BookingListAdapter adapter;

    BookingSelectClickListener(BookingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both checks must pass: a cancelled booking, or an adapter whose readOnly is false, posts
        // nothing.
        if (!adapter.bookings.get(position).isCancelled() && adapter.readOnly) {
            EventBus.getDefault().postSticky(new BookingSelectedEvent(adapter.bookings.get(position), adapter.readOnly));
        }
    }
}
