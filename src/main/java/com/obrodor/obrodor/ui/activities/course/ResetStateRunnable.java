package com.obrodor.obrodor.ui.activities.course;

/**
 * The pending flag is cleared only after resetState returns, so it stays true while the reset
 * runs.
 */
final class ResetStateRunnable implements Runnable {

    final CourseActivity activity;

    ResetStateRunnable(CourseActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.hideCoursePresence();
        activity.markerListPending = false;
    }
}
