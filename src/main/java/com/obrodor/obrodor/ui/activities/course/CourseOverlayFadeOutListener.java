/*
 * Drives courseOverlay's visibility around a fade-out. The overlay is shown fully opaque at the
 * start and hidden once the fade ends. On cancel it is forced to transparent and hidden, so no
 * half-faded overlay stays on screen.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class CourseOverlayFadeOutListener implements Animator.AnimatorListener {

    final CourseActivity activity;

    CourseOverlayFadeOutListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        activity.courseOverlay.setAlpha(1.0f);
        activity.courseOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        activity.courseOverlay.setAlpha(0.0f);
        activity.courseOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Alpha is left at its animated value, and only the visibility is reset.
        activity.courseOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // nothing to do here
    }
}
