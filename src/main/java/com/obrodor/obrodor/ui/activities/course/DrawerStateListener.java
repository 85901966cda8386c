package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class DrawerStateListener
implements com.mikepenz.materialdrawer.m {
    final CourseActivity activity;

    DrawerStateListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void a(View view) {
        // In this callback an inactive course switches to the active display. An active course is
        // left as it is.
        if (!this.activity.courseActive) {
            this.activity.showActiveCourse();
        }
    }

    @Override
    public void a(View view, float slideOffset) {
    }

    @Override
    public void b(View view) {
    }
}
