/*
 * Animator listener for the hiding animation of CourseActivity's myLocation view. At the start the
 * view is reset to full size and shown. When the animation ends or is cancelled, the view is made
 * invisible. A cancel also forces the scale to zero, while a normal end sets only visibility and
 * keeps whatever scale the animator left.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class MyLocationHideListener implements Animator.AnimatorListener {

    final CourseActivity activity;

    MyLocationHideListener(CourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets full scale and visibility at the outset, so the shrink begins from a fully shown view.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        activity.myLocation.setScaleX(1);
        activity.myLocation.setScaleY(1);

        activity.myLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Scale 0 and INVISIBLE together leave the view hidden while it keeps its layout space, unlike
     * GONE.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        activity.myLocation.setScaleX(0);
        activity.myLocation.setScaleY(0);
        activity.myLocation.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the view here as well, so this path also ends invisible.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        activity.myLocation.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // nothing to do here
    }
}
