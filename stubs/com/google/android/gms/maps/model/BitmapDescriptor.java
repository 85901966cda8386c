/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services maps' BitmapDescriptor (not the real library): it keeps the
 * drawable resource id of a marker icon (the stand-in map draws no icons).
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
