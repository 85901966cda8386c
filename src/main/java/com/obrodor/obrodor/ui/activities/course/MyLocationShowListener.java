package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.c.a.a_2;
import com.c.a.b_2;

class MyLocationShowListener implements b_2 {

    final CourseActivity activity;

    MyLocationShowListener(CourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Scale goes to 0 before the view turns visible, so it never shows at full size first.
     */
    @Override
    public void a(a_2 animator) {
        activity.myLocation.setScaleX(0);
        activity.myLocation.setScaleY(0);

        activity.myLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Pins the scale at exactly 1 in case the last animated frame stopped short.
     */
    @Override
    public void c(a_2 animator) {
        activity.myLocation.setScaleX(1);
        activity.myLocation.setScaleY(1);
    }

    @Override public void b(a_2 animator) {}
    @Override public void d(a_2 animator) {}
}
