/*
 * Click listener that hides CourseActivity's SOS-sent panel on any tap. It keeps no state besides
 * the activity reference.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CloseSosSentPanelListener
implements View.OnClickListener {
    final CourseActivity activity;

    CloseSosSentPanelListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.hideSosSentPanel();
    }
}
