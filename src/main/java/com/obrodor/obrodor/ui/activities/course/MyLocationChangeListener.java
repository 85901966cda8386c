package com.obrodor.obrodor.ui.activities.course;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Feeds location fixes from the map into the activity.
 */
class MyLocationChangeListener implements GoogleMap.OnMyLocationChangeListener {

    final CourseActivity activity;

    MyLocationChangeListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // The repository is updated first, so it already holds this fix when onLocationChanged
        // runs.
        activity.localRepository.setLastLocation(location);

        activity.onLocationChanged(new LatLng(location.getLatitude(), location.getLongitude()));
    }
}
