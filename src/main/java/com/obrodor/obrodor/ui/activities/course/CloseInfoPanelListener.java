/*
 * Click handler that closes the marker info panel. It clears the selection, stops the info timer,
 * slides the map wrapper back to 0 and slides the info panel down by its own height, each over 200
 * ms, then refocuses the map. If either slide is cancelled, MapAnimationListener and
 * InfoAnimationListener snap the view to that same end position.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CloseInfoPanelListener
implements View.OnClickListener {
    final CourseActivity activity;

    CloseInfoPanelListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        // Acts only while the panel is shown, so repeated clicks do nothing.
        if (this.activity.infoPanelShown) {
            this.activity.infoPanelShown = false;
            this.activity.selectedMarker = null;
            if (this.activity.infoTimer != null) {
                this.activity.infoTimer.cancel();
            }
            // Cancelling any running animation first keeps an earlier slide from fighting the
            // closing one.
            com.nineoldandroids.view.ViewPropertyAnimator.animate(this.activity.courseMapWrapper).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(this.activity.courseMapWrapper).translationY(0.0f).setDuration(200L).setListener(new MapAnimationListener(this)).start();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(this.activity.courseInfo).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(this.activity.courseInfo).translationY(this.activity.courseInfo.getHeight()).setDuration(200L).setListener(new InfoAnimationListener(this)).start();
            // Runs after selectedMarker is set to null, so updateMapFocus sees no selection.
            this.activity.updateMapFocus();
        }
    }
}
