package com.obrodor.obrodor.ui.activities.course;

import com.nineoldandroids.animation.Animator;

/**
 * Only a cancel does work here: it puts courseInfo at 0f. The other callbacks stay empty.
 */
class CourseInfoRevealListener implements Animator.AnimatorListener {

    final CourseActivity activity;

    CourseInfoRevealListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        com.nineoldandroids.view.ViewHelper.setTranslationY(activity.courseInfo, 0f);
    }

    @Override public void onAnimationStart(Animator animator) {}
    @Override public void onAnimationEnd(Animator animator) {}
    @Override public void onAnimationRepeat(Animator animator) {}
}
