/*
 * Carries a status and a marker id, plus a RestMarker set only by the three-argument constructor.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.RestMarker;

public class SosMarkerUpdateEvent extends BaseEvent {

    public int status;
    public String markerId;
    public RestMarker restMarker;

    /**
     * Leaves restMarker null, so readers must check it before use.
     */
    public SosMarkerUpdateEvent(int status, String markerId) {
        this.markerId = markerId;
        this.status = status;
    }

    public SosMarkerUpdateEvent(int status, String markerId, RestMarker restMarker) {
        this.markerId = markerId;
        this.status = status;
        this.restMarker = restMarker;
    }

}
