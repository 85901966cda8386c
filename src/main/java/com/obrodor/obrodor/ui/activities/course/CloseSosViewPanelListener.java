/*
 * Click listener that hides CourseActivity's SOS view panel on any tap. The tapped view itself is
 * ignored.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CloseSosViewPanelListener
implements View.OnClickListener {
    final CourseActivity activity;

    CloseSosViewPanelListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.hideSosViewPanel();
    }
}
