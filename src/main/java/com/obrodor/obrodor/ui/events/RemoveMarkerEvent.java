/*
 * Carries one string marker id, set by its only constructor.
 */
package com.obrodor.obrodor.ui.events;

public class RemoveMarkerEvent {

    public String markerId;

    public RemoveMarkerEvent(String markerId) {
        this.markerId = markerId;
    }

}
