/*
 * Pairs a status code with a string marker id, both set by one constructor.
 */
package com.obrodor.obrodor.ui.events;

public class SosMarkerDeletedEvent extends BaseEvent {

    public int status;
    public String markerId;

    public SosMarkerDeletedEvent(int status, String markerId) {
        this.status = status;
        this.markerId = markerId;
    }

}
