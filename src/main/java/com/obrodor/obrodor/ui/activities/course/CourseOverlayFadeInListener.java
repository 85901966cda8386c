package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.c.a.a_2;
import com.c.a.b_2;

class CourseOverlayFadeInListener implements b_2 {

    final CourseActivity activity;

    CourseOverlayFadeInListener(CourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Alpha is set to 0 before the overlay turns visible, so it does not flash fully opaque.
     */
    @Override
    public void a(a_2 animator) {
        activity.courseOverlay.setAlpha(0.0f);
        activity.courseOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Only alpha is pinned here. Visibility was already set to VISIBLE in a.
     */
    @Override
    public void c(a_2 animator) {
        activity.courseOverlay.setAlpha(1.0f);
    }

    @Override
    public void b(a_2 animator) {
        // nothing to do here
    }

    @Override
    public void d(a_2 animator) {
        // nothing to do here
    }
}
