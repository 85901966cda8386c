/*
 * Click listener that calls CourseActivity.hideCoursePresence on any tap, whichever view was
 * tapped.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class HideCoursePresenceListener
implements View.OnClickListener {
    final CourseActivity activity;

    HideCoursePresenceListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.hideCoursePresence();
    }
}
