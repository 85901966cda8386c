/*
 * Pops the myLocation view in by scale. At animation start it is shrunk to zero and made visible,
 * and a cancel snaps it to full size.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class MyLocationShowListener implements Animator.AnimatorListener {

    final CourseActivity activity;

    MyLocationShowListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Scale is zeroed before the view is made VISIBLE, so it never shows a frame at full size.
        activity.myLocation.setScaleX(0);
        activity.myLocation.setScaleY(0);

        activity.myLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        activity.myLocation.setScaleX(1);
        activity.myLocation.setScaleY(1);
    }

    @Override public void onAnimationEnd(Animator animator) {}
    @Override public void onAnimationRepeat(Animator animator) {}
}
