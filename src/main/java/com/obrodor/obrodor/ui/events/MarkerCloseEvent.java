/*
 * Carries a final status and a mutable message, both set by its single constructor.
 */
package com.obrodor.obrodor.ui.events;

public class MarkerCloseEvent extends BaseEvent {

    public final int status;
    public String message;

    public MarkerCloseEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

}
