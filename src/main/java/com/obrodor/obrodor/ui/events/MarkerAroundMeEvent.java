/*
 * Holds a final status with either a marker list or a message; the fields besides status can be
 * reassigned.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.RestMarker;

import java.util.List;

public class MarkerAroundMeEvent extends BaseEvent {

    public final int status;
    public List<RestMarker> markers;

    public String message;

    /**
     * Leaves markers null, so readers must check it before iterating.
     */
    public MarkerAroundMeEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public MarkerAroundMeEvent(int status, List<RestMarker> markers) {
        this.status = status;
        this.markers = markers;
    }

}
