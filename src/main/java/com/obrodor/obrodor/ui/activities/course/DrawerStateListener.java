/*
 * Drawer listener that switches the course screen back to its active state when the drawer opens;
 * sliding and closing are ignored.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class DrawerStateListener
implements com.mikepenz.materialdrawer.Drawer.OnDrawerListener {
    final CourseActivity activity;

    DrawerStateListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onDrawerOpened(View view) {
        // The mapActive check keeps setActiveState from running again when the screen is already
        // active.
        if (!this.activity.mapActive) {
            this.activity.setActiveState();
        }
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
    }

    @Override
    public void onDrawerClosed(View view) {
    }
}
