/*
 * Animator listener for the map wrapper's slide back to its resting position when the info panel
 * closes.
 */
package com.obrodor.obrodor.ui.activities.course;

class MapAnimationListener
implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final CloseInfoPanelListener owner;

    MapAnimationListener(CloseInfoPanelListener closeInfoPanelListener) {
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
        // On cancel the wrapper snaps to translation 0, so an interrupted close never leaves the
        // map shifted; a normal end needs nothing, because the animation has already reached 0.
        com.nineoldandroids.view.ViewHelper.setTranslationY(this.owner.activity.courseMapWrapper, 0.0f);
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
