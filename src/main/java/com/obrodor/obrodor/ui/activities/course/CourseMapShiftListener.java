/*
 * Moves courseMapWrapper up by half of courseInfo's height when the listened animation is
 * cancelled, so a cut-off animation still leaves the map in that shifted spot.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.nineoldandroids.animation.Animator;

/**
 * Only a cancel does work here. The other callbacks stay empty.
 */
class CourseMapShiftListener implements Animator.AnimatorListener {

    final CourseActivity activity;

    CourseMapShiftListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // The height is halved in int math: 301 px gives 150, so translationY becomes -150.
        com.nineoldandroids.view.ViewHelper.setTranslationY(activity.courseMapWrapper,  -(activity.courseInfo.getHeight() / 2));
    }

    @Override public void onAnimationStart(Animator animator) {}
    @Override public void onAnimationEnd(Animator animator) {}
    @Override public void onAnimationRepeat(Animator animator) {}
}
