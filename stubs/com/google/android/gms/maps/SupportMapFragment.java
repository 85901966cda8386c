/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services maps' SupportMapFragment (not the real library): a support
 * Fragment whose view is a plain, empty view holding a stand-in {@link GoogleMap}. The view hands
 * the user's gestures to the map: a tap near a marker clicks it, a long press is a map long click
 * at that point, a drag moves the camera. {@link #getMapAsync} hands the map to the callback once
 * the view exists (at once if it already does).
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface view = new MapSurface(inflater.getContext());
        map = new GoogleMap(view);
        view.map = map;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    /** The map stops asking for location updates when its view goes. */
    @Override
    public void onDestroyView() {
        map.setMyLocationEnabled(false);
        map = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            callback.onMapReady(map);
        } else {
            pending.add(callback);
        }
    }

    private static final class MapSurface extends View {

        /** How far from a marker's point a tap still hits it, in dp. */
        private static final float MARKER_HIT_DP = 24;

        GoogleMap map;
        private final GestureDetector gestures;

        MapSurface(Context context) {
            super(context);
            // Only taps, long presses and drags are handled here. Unlike the real map view, pinch
            // and double-tap never zoom, and nothing rotates or tilts the camera.
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    map.tapAt(new Point(Math.round(e.getX()), Math.round(e.getY())),
                            MARKER_HIT_DP * getResources().getDisplayMetrics().density);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    map.performLongClick(map.getProjection().fromScreenLocation(
                            new Point(Math.round(e.getX()), Math.round(e.getY()))));
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    map.dragBy(distanceX, distanceY);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestures.onTouchEvent(event) || super.onTouchEvent(event);
        }
    }
}
