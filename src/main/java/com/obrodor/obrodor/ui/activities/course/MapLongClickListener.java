/*
 * Passes the point of each long press on the Google map to the activity's onLocationRequested,
 * with the LatLng unchanged.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapLongClickListener implements GoogleMap.OnMapLongClickListener {

    final CourseActivity activity;

    MapLongClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        activity.onLocationRequested(latLng);
    }
}
