/*
 * Holds a point as a type string and a coordinates array ordered longitude first, then latitude.
 * The latitude and longitude getters return 0 when no array is set.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class RestLocation {

    public static final String TYPE_POINT = "point";

    @SerializedName("coordinates")
    private double[] coordinates;

    @SerializedName("type")
    private String type;

    public RestLocation() {

    }

    public double[] getCoordinates() {
        return coordinates;
    }

    /**
     * Reads index 1 as the latitude. An array with fewer than two entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public double getLatitude() {
        return coordinates != null ? coordinates[1] : 0;
    }

    /**
     * Reads index 0 as the longitude. For example, the array [2.35, 48.85] gives longitude 2.35
     * and latitude 48.85.
     */
    public double getLongitude() {
        return coordinates != null ? coordinates[0] : 0;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the caller's array as is, so its order must already be longitude first.
     */
    public void setCoordinates(double[] coordinates) {
        this.coordinates = coordinates;
    }

    // stored as [longitude, latitude]
    public void setCoordinates(double lat, double lng) {
        this.coordinates = new double[] {lng, lat};
    }

    public void setType(String type) {
        this.type = type;
    }
}
