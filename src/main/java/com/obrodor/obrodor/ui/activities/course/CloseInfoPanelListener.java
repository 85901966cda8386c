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
        // Does nothing unless the panel is open, so repeated taps don't restart the closing
        // animations.
        if (this.activity.infoPanelShown) {
            this.activity.infoPanelShown = false;
            this.activity.selectedMarker = null;
            if (this.activity.infoTimer != null) {
                this.activity.infoTimer.cancel();
            }
            com.c.c.c_2.a(this.activity.courseMapWrapper).b();
            // The map is animated toward 0 and the info panel toward its own height. The end
            // listeners then set those same values directly.
            com.c.c.c_2.a(this.activity.courseMapWrapper).b(0.0f).a(200L).a(new MapAnimationListener(this)).a();
            com.c.c.c_2.a(this.activity.courseInfo).b();
            com.c.c.c_2.a(this.activity.courseInfo).b(this.activity.courseInfo.getHeight()).a(200L).a(new InfoAnimationListener(this)).a();
            this.activity.refreshCamera();
        }
    }
}
