/*
 * Switches CourseActivity to its active or inactive display depending on mapActive. It reaches the
 * activity only through the owning OverlayLayoutSetupRunnable's activity field.
 */
package com.obrodor.obrodor.ui.activities.course;

class ApplyCourseStateRunnable
implements Runnable {
    final OverlayLayoutSetupRunnable owner;

    ApplyCourseStateRunnable(OverlayLayoutSetupRunnable overlayLayoutSetupRunnable) {
        this.owner = overlayLayoutSetupRunnable;
    }

    @Override
    public void run() {
        // Chooses the display from mapActive as it is once layout finishes, not as it was when
        // setup was posted.
        if (this.owner.activity.mapActive) {
            this.owner.activity.setActiveState();
        } else {
            this.owner.activity.setInactiveState();
        }
    }
}
