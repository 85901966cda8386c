/*
 * Posts a sticky BookingSelectedEvent for the booking bound to a notification row, but only when
 * that booking exists and is accepted.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingSelectedEvent;

import de.greenrobot.event.EventBus;

/**
 * Booking event selection
 */
class NotificationBookingClickListener implements View.OnClickListener {

    final NotificationBookingListAdapter adapter;
    final Booking booking;

    NotificationBookingClickListener(NotificationBookingListAdapter adapter, Booking booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {

        // Null bookings and any status other than exactly "accepted" (case-sensitive) post
        // nothing; putting the constant first keeps a null status from throwing.
        if (booking != null && "accepted".equals(booking.getStatus())) {
            EventBus.getDefault().postSticky(new BookingSelectedEvent(booking));
        }
    }
}
