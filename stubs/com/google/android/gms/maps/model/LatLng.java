/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services maps' LatLng (not the real library): a point in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Unlike the real LatLng, no clamping or longitude wrapping.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
