/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Google Play services maps' CameraUpdateFactory (not the real library). A bounds
 * update centres the camera on the box and takes the highest zoom (between the stand-in map's
 * {@link GoogleMap#MIN_ZOOM} and {@link GoogleMap#MAX_ZOOM}) at which the box, in the stand-in's
 * Mercator projection, fits the given size less the padding on each side.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        if (west > east) {
            east += 360;
        }
        // extent of the box at zoom 0, in pixels
        double size = Projection.worldSize(0);
        double spanX = Projection.worldX(east, size) - Projection.worldX(west, size);
        double spanY = Projection.worldY(bounds.southwest.latitude, size) - Projection.worldY(bounds.northeast.latitude, size);
        double zoom = GoogleMap.MAX_ZOOM;
        if (spanX > 0) {
            zoom = Math.min(zoom, log2((width - 2 * padding) / spanX));
        }
        if (spanY > 0) {
            zoom = Math.min(zoom, log2((height - 2 * padding) / spanY));
        }
        if (!(zoom >= GoogleMap.MIN_ZOOM)) {
            zoom = GoogleMap.MIN_ZOOM;
        }
        return new CameraUpdate(new CameraPosition(bounds.getCenter(), (float) zoom));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
