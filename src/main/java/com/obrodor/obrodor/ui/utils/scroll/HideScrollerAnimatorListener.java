/*
 * Hides the fast scroller's bubble when its hide animation ends or is cancelled, and clears the
 * scroller's currentAnimator field in both cases.
 */
package com.obrodor.obrodor.ui.utils.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideScrollerAnimatorListener extends AnimatorListenerAdapter {

    final FastScroller scroller;

    HideScrollerAnimatorListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Cancel and end both leave the bubble invisible, which is the state
        // ScrollPositionListener needs before it moves the handle again.
        scroller.bubble.setVisibility(View.INVISIBLE);
        scroller.currentAnimator = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        scroller.bubble.setVisibility(View.INVISIBLE);
        scroller.currentAnimator = null;
    }
}
