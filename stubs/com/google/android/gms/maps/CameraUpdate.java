/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Play services maps' CameraUpdate (not the real library): the camera
 * position a move leads to, worked out by {@link CameraUpdateFactory}.
 */
public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
