/*
 * Holds a final status with either an SOS marker list or a message; the other fields are mutable.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.SosRestMarker;

import java.util.List;

public class SosMarkerGet extends BaseEvent {

    public final int status;
    public List<SosRestMarker> markers;

    public String message;

    /**
     * Leaves markers null, so readers must check it before iterating.
     */
    public SosMarkerGet(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public SosMarkerGet(int status, List<SosRestMarker> markers) {
        this.status = status;
        this.markers = markers;
    }

}
