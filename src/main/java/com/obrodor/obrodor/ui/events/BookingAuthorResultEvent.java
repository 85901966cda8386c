/*
 * Wraps one booking and, unlike the status events, has no status field.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

public class BookingAuthorResultEvent {

    public Booking booking;

    public BookingAuthorResultEvent(Booking booking) {
        this.booking = booking;
    }

}
