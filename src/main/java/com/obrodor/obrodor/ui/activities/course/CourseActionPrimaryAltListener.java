package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CourseActionPrimaryAltListener
implements View.OnClickListener {
    final CourseActivity activity;

    CourseActionPrimaryAltListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // A second entry point to onPrimaryAction. It behaves exactly like
        // CourseActionPrimaryListener.
        this.activity.takeOverMarker();
    }
}
