package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

/**
 * Event to notify result of booking
 *
 */
public class MakeBookingEvent extends BaseEvent {

    public int status;
    public String message;
    public Booking booking;

    /**
     * Construct
     *
     * @param status
     * @param booking just made
     */
    public MakeBookingEvent(int status, Booking booking) {
        // Leaves message null on success.
        this.status = status;
        this.booking = booking;
    }

    /**
     * Construct
     *
     * @param status  fail
     * @param message failure message
     */
    public MakeBookingEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
