/*
 * Runnable bound to one CourseActivity that hides the presence banner and resets markerListPending
 * when run.
 */
package com.obrodor.obrodor.ui.activities.course;

/**
 * Hides the presence banner, then clears the pending flag, so the flag stays true while the banner
 * is being hidden.
 */
final class HideCoursePresenceRunnable implements Runnable {

    final CourseActivity activity;

    HideCoursePresenceRunnable(CourseActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.hideCoursePresence();
        // Cleared only after the hide call returns. If hideCoursePresence throws, the flag keeps
        // its old value.
        activity.markerListPending = false;
    }
}
