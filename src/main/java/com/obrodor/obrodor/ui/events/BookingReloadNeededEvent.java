/*
 * Names a booking list type; past is 2 here but 3 in BookingLoadEvent.
 */
package com.obrodor.obrodor.ui.events;

public class BookingReloadNeededEvent {

    public static final int TYPE_FUTURE = 1;
    public static final int TYPE_PAST = 2;

    public int type;

    public BookingReloadNeededEvent(int type) {
        this.type = type;
    }

}
