/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services maps' GoogleMap (not the real library). It draws no tiles: it
 * keeps its markers, circles, camera position, padding and listeners, and calls the listeners when
 * something reaches it:
 * <ul>
 * <li>gestures on the map view of {@link SupportMapFragment} (a tap near a marker, a long press,
 * a drag), or the same entry points called directly: {@link #performMarkerClick(Marker)},
 * {@link #performLongClick(LatLng)}, {@link #moveCamera(CameraUpdate)};</li>
 * <li>location fixes from the platform {@link LocationManager} while the my-location layer is
 * enabled.</li>
 * </ul>
 * Camera moves happen at once (there is no animation) and each calls the camera-change listener.
 */
public final class GoogleMap {

    /** Zoom range of the stand-in map. */
    static final float MIN_ZOOM = 2;
    static final float MAX_ZOOM = 21;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private Location myLocation;
    private LocationListener locationListener;

    private OnMarkerClickListener markerClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker and circle. */
    public void clear() {
        markers.clear();
        circles.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), padding);
    }

    public void moveCamera(CameraUpdate update) {
        // The zoom is taken as given. The real map clamps it to its zoom range; this one never
        // checks it against MIN_ZOOM or MAX_ZOOM.
        camera = update.position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    /** The stand-in does not animate: the camera moves at once, as with {@link #moveCamera}. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /**
     * Enabling asks the platform LocationManager for updates from every enabled provider,
     * delivered on the main thread; each fix becomes the map's location and goes to the
     * my-location listener. Without the location permission the platform throws a
     * SecurityException, as the real map does. Disabling stops the updates.
     */
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager locationManager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (enabled && locationListener == null) {
            locationListener = new MapLocationListener();
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
            }
        } else if (!enabled && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /** The last fix the my-location layer received, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.mapLongClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    /**
     * A tap on a marker of this map: its listener is called; when there is none or it returns
     * false, the camera centres on the marker.
     */
    public void performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), camera.zoom)));
    }

    /** A long press on the map at this point. */
    public void performLongClick(LatLng point) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(point);
        }
    }

    /** A tap on the view: the topmost marker within {@code radius} pixels of it is clicked. */
    void tapAt(Point point, float radius) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point at = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(at.x - point.x, at.y - point.y) <= radius) {
                performMarkerClick(marker);
                return;
            }
        }
    }

    /** A drag on the view: the camera target moves by the scrolled distance, in pixels. */
    void dragBy(float dx, float dy) {
        Point center = getProjection().toScreenLocation(camera.target);
        LatLng target = getProjection().fromScreenLocation(new Point(Math.round(center.x + dx), Math.round(center.y + dy)));
        moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, camera.zoom)));
    }

    private final class MapLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
