/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Stand-in for Google Play services maps' Marker (not the real library): a marker the stand-in
 * GoogleMap keeps in its list until {@link #remove()} takes it out.
 */
public final class Marker {

    private final Collection<Marker> map;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    /** Made by the stand-in GoogleMap, which passes the list it keeps its markers in. */
    public Marker(Collection<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public void remove() {
        map.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
