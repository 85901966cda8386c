package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CourseActionPrimaryListener
implements View.OnClickListener {
    final CourseActivity activity;

    CourseActionPrimaryListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click unchanged. CourseActionPrimaryAltListener triggers the same action.
        this.activity.takeOverMarker();
    }
}
