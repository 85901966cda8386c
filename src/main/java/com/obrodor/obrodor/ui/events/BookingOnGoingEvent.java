package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

/**
 * Event called when user has an on going active Booking
 */
public class BookingOnGoingEvent {

    /**
     * Carries no status; the booking is the whole payload.
     */
    public Booking booking;

    public BookingOnGoingEvent(Booking booking) {
        this.booking = booking;
    }

}
