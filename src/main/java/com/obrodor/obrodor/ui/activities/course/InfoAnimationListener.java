/*
 * Animator listener for the info panel's closing slide, created by CloseInfoPanelListener.
 */
package com.obrodor.obrodor.ui.activities.course;

class InfoAnimationListener
implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final CloseInfoPanelListener owner;

    InfoAnimationListener(CloseInfoPanelListener closeInfoPanelListener) {
        this.owner = closeInfoPanelListener;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
        // When the slide is cancelled, the panel jumps straight to its hidden offset, its full
        // height below its resting place, so an interrupted close still ends hidden; a normal end
        // needs nothing, because the animation has already reached that offset.
        com.nineoldandroids.view.ViewHelper.setTranslationY(this.owner.activity.courseInfo, this.owner.activity.courseInfo.getHeight());
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
