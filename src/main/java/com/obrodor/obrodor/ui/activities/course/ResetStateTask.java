package com.obrodor.obrodor.ui.activities.course;

/**
 * Same steps and order as ResetStateRunnable: reset first, then clear the flag.
 */
final class ResetStateTask implements Runnable {

    final CourseActivity activity;

    ResetStateTask(CourseActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.hideCoursePresence();
        activity.markerListPending = false;
    }
}
