/*
 * Self-rescheduling task that sends the user's position to the server with UpdateLocationCommand.
 * It reposts itself on the activity handler every 15 seconds while updates stay enabled, the map
 * is active and a user is stored locally.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.ui.commands.UpdateLocationCommand;

class LocationUpdateRunnable
implements Runnable {
    final CourseActivity activity;

    LocationUpdateRunnable(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void run() {
        // Nothing is sent before the first location fix or while the map is inactive, but the
        // repost check below still runs.
        if (this.activity.userLocation != null && this.activity.mapActive) {
            // Both coordinates are narrowed from double to float.
            new UpdateLocationCommand(this.activity, (float)this.activity.userLocation.latitude, (float)this.activity.userLocation.longitude).execute();
        }
        ObroDorApplication obroDorApplication = (ObroDorApplication)this.activity.getApplication();
        // keep reporting every 15 seconds while a user is logged in
        if (this.activity.locationUpdatesEnabled && this.activity.mapActive && obroDorApplication != null && obroDorApplication.getComponent().localRepository().getUserObject() != null) {
            // Once any condition fails, the chain stops, and only another post starts it again.
            this.activity.handler.postDelayed(this, 15000L);
        }
    }
}
