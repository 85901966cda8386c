package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.c.a.a_2;
import com.c.a.b_2;

class MyLocationToggleListener implements b_2 {

    final CourseActivity activity;

    MyLocationToggleListener(CourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets full scale and visibility at the outset, so the shrink begins from a fully shown view.
     */
    @Override
    public void a(a_2 animator) {
        activity.myLocation.setScaleX(1);
        activity.myLocation.setScaleY(1);

        activity.myLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Scale 0 and INVISIBLE together leave the view hidden while it keeps its layout space, unlike
     * GONE.
     */
    @Override
    public void c(a_2 animator) {
        activity.myLocation.setScaleX(0);
        activity.myLocation.setScaleY(0);
        activity.myLocation.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the view here as well, so this path also ends invisible.
     */
    @Override
    public void b(a_2 animator) {
        activity.myLocation.setVisibility(View.INVISIBLE);
    }

    @Override
    public void d(a_2 animator) {
        // nothing to do here
    }
}
