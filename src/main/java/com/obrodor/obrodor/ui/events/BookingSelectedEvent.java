package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

/**
 * Carries a booking plus a flag that defaults to false.
 */
public class BookingSelectedEvent {

    public Booking booking;
    public boolean activeBooking = false;

    /**
     * activeBooking keeps its false default.
     */
    public BookingSelectedEvent(Booking booking) {
        this.booking = booking;
    }

    public BookingSelectedEvent(Booking booking, boolean activeBooking) {
        this.booking = booking;
        this.activeBooking = activeBooking;
    }

}
