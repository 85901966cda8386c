package com.obrodor.obrodor.ui.activities.course;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

/**
 * Waze prompt of the SOS detail view. The destination comes from the captured marker pair, not from
 * selectedMarker.
 */
class DetailNavigateDialogListener
implements View.OnClickListener {
    final CourseActivity activity;
    final android.support.v4.util.Pair markerPair;

    DetailNavigateDialogListener(CourseActivity courseActivity, android.support.v4.util.Pair markerPair) {
        this.activity = courseActivity;
        this.markerPair = markerPair;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this.activity).setMessage(R.string.goto_waze).setPositiveButton(android.R.string.ok, new DetailNavigateConfirmListener(this)).setNegativeButton(android.R.string.cancel, new DetailDismissDialogListener(this)).show();
    }
}
