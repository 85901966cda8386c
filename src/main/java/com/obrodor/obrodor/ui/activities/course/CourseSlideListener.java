package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.c.c.a_2;
import com.obrodor.obrodor.ui.utils.SwipeCallback;

class CourseSlideListener implements SwipeCallback {

    final CourseActivity activity;

    CourseSlideListener(CourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Drags feed the two swipe views; flings and taps go to the activity.
     */
    @Override
    public void onDown(int x, int y) {
        activity.swipeStartX = x;
    }

    @Override
    public void onTap(final View v) {
        activity.handleSwipingLayoutGesture();
    }

    /**
     * Leftward drags are clamped to 0. Example: start 100, x 180 gives 80, so one view moves to 80
     * and the other to -width+80. A move to x 60 gives 0.
     */
    @Override
    public void onMove(int x, int y) {
        if (activity.swipeToggled) {
            int distance = x - activity.swipeStartX;
            distance = distance > 0 ? distance : 0;

            a_2.a(activity.swipePrimaryView, distance);
            a_2.a(activity.swipeSecondaryView, -activity.swipeSecondaryView.getWidth() + distance);
        } else {
            int distance = x - activity.swipeStartX;
            distance = distance > 0 ? distance : 0;

            a_2.a(activity.swipeSecondaryView, distance);
            a_2.a(activity.swipePrimaryView, -activity.swipePrimaryView.getWidth() + distance);
        }
    }

    @Override
    public void onSwipeDown(final View v) {
        activity.handleSwipingLayoutGesture();
    }

    @Override
    public void onSwipeUp(final View v) {
        activity.handleSwipingLayoutGesture();
    }

    /**
     * The flag flips before the handler runs, so the handlers see the new state.
     */
    @Override
    public void onSwipeLeft(final View v) {
        activity.swipeToggled = !activity.swipeToggled;

        if (activity.swipeToggled)
            activity.onSwipeToggledOn();
        else
            activity.onSwipeToggledOff();
    }

    @Override
    public void onSwipeRight(final View v) {
        activity.handleSwipingLayoutGesture();
    }
}
