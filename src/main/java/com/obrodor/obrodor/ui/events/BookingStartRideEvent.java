/*
 * Carries one booking reference, set by its constructor, with no status.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

public class BookingStartRideEvent {

    public Booking booking;

    public BookingStartRideEvent (Booking booking) {
        this.booking = booking;
    }

}
