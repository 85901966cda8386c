package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class CourseOverlayFadeInListener implements Animator.AnimatorListener {

    final CourseActivity activity;

    CourseOverlayFadeInListener(CourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Alpha is set to 0 before the overlay turns visible, so it does not flash fully opaque.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        activity.courseOverlay.setAlpha(0.0f);
        activity.courseOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Only alpha is pinned here. Visibility was already set to VISIBLE in onAnimationStart.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        activity.courseOverlay.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // nothing to do here
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // nothing to do here
    }
}
