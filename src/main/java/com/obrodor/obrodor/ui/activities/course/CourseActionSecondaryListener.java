package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CourseActionSecondaryListener
implements View.OnClickListener {
    final CourseActivity activity;

    CourseActionSecondaryListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click unchanged. CourseActionSecondaryAltListener triggers the same action.
        this.activity.reportMarker();
    }
}
