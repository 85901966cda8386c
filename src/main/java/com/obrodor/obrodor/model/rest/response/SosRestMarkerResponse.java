/*
 * Holds the results array of a response as a list of SosRestMarker; the list is null, not empty,
 * when results is absent.
 */
package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.SosRestMarker;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SosRestMarkerResponse {
    @SerializedName( value = "results" )
    List<SosRestMarker> sosMarkers;

    public List<SosRestMarker> getSosMarkers() {
        return sosMarkers;
    }

    public void setSosMarkers(List<SosRestMarker> sosMarkers) {
        this.sosMarkers = sosMarkers;
    }
}
