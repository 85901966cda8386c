/*
 * Click listener that forwards any tap to CourseActivity.takeOverMarker. It passes no marker, so
 * the activity's own state decides what is taken over.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class TakeOverMarkerListener
implements View.OnClickListener {
    final CourseActivity activity;

    TakeOverMarkerListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Serves both the info panel's take-over button and the presence banner's yes button.
        this.activity.takeOverMarker();
    }
}
