/*
 * Carries one booking reference, set by its only constructor, without any status code.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

public class BookingStartReminderEvent {

    public Booking booking;

    public BookingStartReminderEvent(Booking booking) {
        this.booking = booking;
    }

}
