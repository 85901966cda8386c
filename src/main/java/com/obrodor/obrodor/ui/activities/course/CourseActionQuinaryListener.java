package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CourseActionQuinaryListener
implements View.OnClickListener {
    final CourseActivity activity;

    CourseActionQuinaryListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click unchanged. All logic and state checks live in onQuinaryAction.
        this.activity.hideSosViewPanel();
    }
}
