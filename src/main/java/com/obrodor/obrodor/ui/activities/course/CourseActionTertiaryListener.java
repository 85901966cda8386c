package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CourseActionTertiaryListener
implements View.OnClickListener {
    final CourseActivity activity;

    CourseActionTertiaryListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click unchanged. All logic and state checks live in onTertiaryAction.
        this.activity.hideCoursePresence();
    }
}
