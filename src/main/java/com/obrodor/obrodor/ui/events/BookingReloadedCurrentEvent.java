/*
 * Holds no data; only its type carries meaning to a receiver.
 */
package com.obrodor.obrodor.ui.events;

public class BookingReloadedCurrentEvent {

    public BookingReloadedCurrentEvent() {

    }

}
