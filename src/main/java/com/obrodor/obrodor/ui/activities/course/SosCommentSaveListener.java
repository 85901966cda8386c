/*
 * Click handler for saving the SOS annotation. It hides the keyboard, then after 500 ms runs
 * SosCommentSaveRunnable, which closes the SOS panel and saves the text.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.obrodor.obrodor.ui.utils.KeyboardUtils;

class SosCommentSaveListener
implements View.OnClickListener {
    final CourseActivity activity;
    final android.support.v4.util.Pair markerPair;

    SosCommentSaveListener(CourseActivity courseActivity, android.support.v4.util.Pair markerPair) {
        this.activity = courseActivity;
        this.markerPair = markerPair;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(this.activity, this.activity.editTextSosAnnotation);
        // The save runs 500 ms later on the handler, not during the click itself.
        this.activity.handler.postDelayed(new SosCommentSaveRunnable(this), 500L);
    }
}
