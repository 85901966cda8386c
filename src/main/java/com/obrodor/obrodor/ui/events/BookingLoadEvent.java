package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

import java.util.ArrayList;

/**
 * Carries a load status, a list type (future 1, current 2, past 3), and either a booking list or a
 * message.
 */
public class BookingLoadEvent extends BaseEvent {

    public static final int TYPE_FUTURE = 1;
    public static final int TYPE_CURRENT = 2;
    public static final int TYPE_PAST = 3;

    public int status;
    public int type;
    public ArrayList<Booking> bookings;
    public String message;

    /**
     * Leaves bookings null, so a reader must check it before iterating.
     */
    public BookingLoadEvent(int status, int type, String message) {
        this.status = status;
        this.message = message;
        this.type = type;
    }

    /**
     * Leaves message null.
     */
    public BookingLoadEvent(int status, int type, ArrayList<Booking> bookings) {
        this.status = status;
        this.type = type;
        this.bookings = bookings;
    }


}
