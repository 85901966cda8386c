/*
 * Pairs a request type, accept (1) or decline (-1), with a status and an optional booking.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

public class BookingAcceptDeclineResultEvent extends BaseEvent {

    public static final int TYPE_ACCEPT = 1;
    public static final int TYPE_DECLINE = -1;

    public int status;
    public int requestType;
    public Booking booking;

    /**
     * Leaves booking null, so readers must check it before use.
     */
    public BookingAcceptDeclineResultEvent(int requestType, int status) {
        this.requestType = requestType;
        this.status = status;
    }

    public BookingAcceptDeclineResultEvent(int requestType, int status, Booking booking) {
        this.requestType = requestType;
        this.status = status;
        this.booking = booking;
    }

}
