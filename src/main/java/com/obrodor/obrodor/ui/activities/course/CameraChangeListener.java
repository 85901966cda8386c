/*
 * Forwards each camera move reported by the Google map to the owning CourseActivity's
 * onCameraChanged, passing the new CameraPosition unchanged.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

class CameraChangeListener implements GoogleMap.OnCameraChangeListener {

    final CourseActivity activity;

    CameraChangeListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        activity.onCameraChanged(position);
    }
}
