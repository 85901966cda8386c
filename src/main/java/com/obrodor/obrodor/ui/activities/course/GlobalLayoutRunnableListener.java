/*
 * Registered on a view's tree observer, it waits for the next global layout, unregisters itself
 * and then runs the given action.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once, after the first layout pass of a view, so the action can read the view's
 * size.
 */
class GlobalLayoutRunnableListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CourseActivity activity;
    final View view;
    final Runnable action;

    GlobalLayoutRunnableListener(CourseActivity activity, View view, Runnable action) {
        this.activity = activity;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so a layout change made by the action does not run it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Runs on the thread that delivered the layout callback, so the action can read and change
        // views directly.
        action.run();
    }
}
