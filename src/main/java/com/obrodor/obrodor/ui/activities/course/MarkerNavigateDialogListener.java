/*
 * Click handler that asks for confirmation before navigating to the captured marker. OK goes to
 * MarkerNavigateConfirmListener and Cancel goes to MarkerDismissDialogListener; both reach the
 * marker pair through this object.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class MarkerNavigateDialogListener
implements View.OnClickListener {
    final CourseActivity activity;
    final android.support.v4.util.Pair markerPair;

    MarkerNavigateDialogListener(CourseActivity courseActivity, android.support.v4.util.Pair markerPair) {
        this.activity = courseActivity;
        this.markerPair = markerPair;
    }

    @Override
    public void onClick(View view) {
        // The prompt uses the same message resource as the other navigation prompts.
        new AlertDialog.Builder(this.activity).setMessage(R.string.goto_waze).setPositiveButton(android.R.string.ok, new MarkerNavigateConfirmListener(this)).setNegativeButton(android.R.string.cancel, new MarkerDismissDialogListener(this)).show();
    }
}
