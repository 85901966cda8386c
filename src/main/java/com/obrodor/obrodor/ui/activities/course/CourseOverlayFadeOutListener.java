package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.c.a.a_2;
import com.c.a.b_2;

class CourseOverlayFadeOutListener implements b_2 {

    final CourseActivity activity;

    CourseOverlayFadeOutListener(CourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Forces alpha 1 and visibility first, so the fade always starts from a fully shown overlay.
     */
    @Override
    public void a(a_2 animator) {
        activity.courseOverlay.setAlpha(1.0f);
        activity.courseOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's layout space, and alpha is left at 0.
     */
    @Override
    public void c(a_2 animator) {
        activity.courseOverlay.setAlpha(0.0f);
        activity.courseOverlay.setVisibility(View.INVISIBLE);
    }

    /**
     * This path ends hidden too, but alpha is not reset.
     */
    @Override
    public void b(a_2 animator) {
        activity.courseOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void d(a_2 animator) {
        // nothing to do here
    }
}
