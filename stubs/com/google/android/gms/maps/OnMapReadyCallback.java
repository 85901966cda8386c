/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services maps' OnMapReadyCallback (not the real library).
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
