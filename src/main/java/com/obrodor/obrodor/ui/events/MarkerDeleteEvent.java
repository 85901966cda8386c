/*
 * Carries a final status and a mutable message, set by the single constructor.
 */
package com.obrodor.obrodor.ui.events;

public class MarkerDeleteEvent extends BaseEvent {

    public final int status;
    public String message;

    public MarkerDeleteEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

}
