/*
 * Turns gestures on the course screen into moves between CourseActivity's map frame and list
 * frame. onDown records the touch x, and onMove slides both frames by the distance from it. A
 * right swipe toggles mapActive and applies the matching state, while taps and the other swipes
 * call switchMapFrames.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.obrodor.obrodor.ui.utils.SwipeCallback;

class CourseSlideListener implements SwipeCallback {

    final CourseActivity activity;

    CourseSlideListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDown(int x, int y) {
        activity.swipeStartX = x;
    }

    @Override
    public void onTap(final View v) {
        activity.switchMapFrames();
    }

    @Override
    public void onMove(int x, int y) {
        if (activity.mapActive) {
            int distance = x - activity.swipeStartX;
            // Only rightward drags move the frames: starting at x=100, a move to 80 clamps to 0,
            // and a move to 160 gives 60.
            distance = distance > 0 ? distance : 0;

            ViewHelper.setTranslationX(activity.mapFrame, distance);
            // The list frame trails one full width to the left: a width of 720 and a distance of
            // 60 put it at -660.
            ViewHelper.setTranslationX(activity.listFrame, -activity.listFrame.getWidth() + distance);
        } else {
            int distance = x - activity.swipeStartX;
            distance = distance > 0 ? distance : 0;

            ViewHelper.setTranslationX(activity.listFrame, distance);
            ViewHelper.setTranslationX(activity.mapFrame, -activity.mapFrame.getWidth() + distance);
        }
    }

    @Override
    public void onSwipeDown(final View v) {
        activity.switchMapFrames();
    }

    @Override
    public void onSwipeUp(final View v) {
        activity.switchMapFrames();
    }

    @Override
    public void onSwipeRight(final View v) {
        // A right swipe is the only gesture here that flips mapActive itself before choosing the
        // state.
        activity.mapActive = !activity.mapActive;

        if (activity.mapActive)
            activity.setActiveState();
        else
            activity.setInactiveState();
    }

    @Override
    public void onSwipeLeft(final View v) {
        activity.switchMapFrames();
    }
}
