/*
 * Hands each marker tap to the activity's onMarkerClick and returns its answer, which tells the
 * map whether the click was consumed.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerClickListener implements GoogleMap.OnMarkerClickListener {

    final CourseActivity activity;

    MarkerClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return activity.onMarkerClick(marker);
    }
}
