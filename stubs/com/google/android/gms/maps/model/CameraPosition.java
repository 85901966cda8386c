/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services maps' CameraPosition (not the real library): the point the
 * map is centred on and its zoom level (no tilt or bearing).
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    /**
     * A null target is kept here; the real constructor throws NullPointerException.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {

        private LatLng target;
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
