/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services maps' Circle (not the real library): a circle the stand-in
 * GoogleMap keeps, with its centre, radius in metres and visibility.
 */
public final class Circle {

    private LatLng center;
    private double radius;
    private boolean visible = true;

    /** Made by the stand-in GoogleMap. */
    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
