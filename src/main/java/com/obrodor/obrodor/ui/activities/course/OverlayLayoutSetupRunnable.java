/*
 * Runnable that builds two full-size background frames inside courseSwipingLayout, a white list
 * frame and a translucent dark map frame. It then waits for the map frame's layout before applying
 * the course state through ApplyCourseStateRunnable.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.widget.FrameLayout;

import com.obrodor.obrodor.R;

class OverlayLayoutSetupRunnable
implements Runnable {
    final CourseActivity activity;

    OverlayLayoutSetupRunnable(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void run() {
        this.activity.listFrame = new FrameLayout(this.activity);
        // Sizes are copied from courseSwipingLayout, so this must run after that layout has been
        // measured, or both frames get zero size.
        this.activity.listFrame.setLayoutParams(new FrameLayout.LayoutParams(this.activity.courseSwipingLayout.getWidth(), this.activity.courseSwipingLayout.getHeight()));
        this.activity.listFrame.setBackgroundResource(R.drawable.shape_rounded_white);
        this.activity.courseSwipingLayout.addView(this.activity.listFrame, 0);
        this.activity.mapFrame = new FrameLayout(this.activity);
        this.activity.mapFrame.setLayoutParams(new FrameLayout.LayoutParams(this.activity.courseSwipingLayout.getWidth(), this.activity.courseSwipingLayout.getHeight()));
        this.activity.mapFrame.setBackgroundResource(R.drawable.shape_rounded_dark_alpha_60);
        // Both frames are inserted at index 0, so the map frame, added second, ends up below the
        // list frame in drawing order, and both sit behind the existing children.
        this.activity.courseSwipingLayout.addView(this.activity.mapFrame, 0);
        this.activity.runWhenLaidOut(this.activity.mapFrame, new ApplyCourseStateRunnable(this));
    }
}
