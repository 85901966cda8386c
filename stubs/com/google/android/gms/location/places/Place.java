/* Stand-in for Google Play services places, not the real library: the class comment says what it does instead. */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Play services places' Place (not the real library): an address the
 * platform Geocoder found, under the id the stand-in gave it.
 */
public final class Place {

    private final String id;
    private final CharSequence address;
    private final LatLng latLng;

    Place(String id, CharSequence address, LatLng latLng) {
        this.id = id;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
