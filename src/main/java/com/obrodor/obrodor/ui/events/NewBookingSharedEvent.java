/*
 * Carries one booking, set by the constructor, with no status code.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Booking;

public class NewBookingSharedEvent {

    public Booking booking;

    public NewBookingSharedEvent(Booking booking) {
        this.booking = booking;
    }

}
