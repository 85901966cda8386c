package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CourseActionQuaternaryListener
implements View.OnClickListener {
    final CourseActivity activity;

    CourseActionQuaternaryListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click unchanged. All logic and state checks live in onQuaternaryAction.
        this.activity.hideSosSentPanelPosition();
    }
}
