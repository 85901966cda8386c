package com.obrodor.obrodor.ui.events;

public class SosMarkerDeletedEvent extends BaseEvent {

    public int status;
    public String markerId;

    /**
     * The second argument is the marker id, not a message.
     */
    public SosMarkerDeletedEvent(int s, String m) {
        this.status = s;
        this.markerId = m;
    }

}
