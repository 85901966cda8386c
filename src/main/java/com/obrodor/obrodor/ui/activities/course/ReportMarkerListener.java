/*
 * Click listener that forwards any tap to CourseActivity.reportMarker. It passes no marker, so
 * which marker is reported comes from the activity's own state.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class ReportMarkerListener
implements View.OnClickListener {
    final CourseActivity activity;

    ReportMarkerListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Serves both the info panel's report button and the presence banner's no button.
        this.activity.reportMarker();
    }
}
