package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CourseActionSecondaryAltListener
implements View.OnClickListener {
    final CourseActivity activity;

    CourseActionSecondaryAltListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // A second entry point to onSecondaryAction. It behaves exactly like
        // CourseActionSecondaryListener.
        this.activity.reportMarker();
    }
}
