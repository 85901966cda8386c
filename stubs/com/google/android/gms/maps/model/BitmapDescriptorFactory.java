/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services maps' BitmapDescriptorFactory (not the real library): it
 * wraps a drawable resource id, which the marker keeps.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // Needs no maps initialization here, unlike the real factory, which throws.
        return new BitmapDescriptor(resourceId);
    }
}
