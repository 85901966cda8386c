/*
 * Runnable that moves the info panel down by its own height, off its laid-out position.
 */
package com.obrodor.obrodor.ui.activities.course;

class InfoPanelSlideRunnable
implements Runnable {
    final CourseActivity activity;

    InfoPanelSlideRunnable(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void run() {
        // Before layout getHeight returns 0, and the panel would not move at all.
        com.nineoldandroids.view.ViewHelper.setTranslationY(this.activity.courseInfo, this.activity.courseInfo.getHeight());
    }
}
