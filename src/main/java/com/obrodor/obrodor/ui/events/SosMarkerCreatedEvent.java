/*
 * One form carries a temporary string id and an integer id; the other carries a message.
 */
package com.obrodor.obrodor.ui.events;

public class SosMarkerCreatedEvent extends BaseEvent {

    public String temporaryId;
    public int id;

    public final int status;
    public String message;

    public SosMarkerCreatedEvent(int status, String temporaryId, int id) {

        this.status = status;
        this.temporaryId = temporaryId;
        this.id = id;

    }

    /**
     * Leaves id at 0 and temporaryId null.
     */
    public SosMarkerCreatedEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

}
