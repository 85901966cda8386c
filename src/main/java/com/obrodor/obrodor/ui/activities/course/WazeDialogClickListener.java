/*
 * Click handler that asks for confirmation before navigating to the currently selected map marker.
 * OK is handled by WazeNavigateConfirmListener and Cancel by DismissDialogListener; both reach the
 * activity through this object.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

class WazeDialogClickListener
implements View.OnClickListener {
    final CourseActivity activity;

    WazeDialogClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this.activity).setMessage(R.string.goto_waze).setPositiveButton(android.R.string.ok, new WazeNavigateConfirmListener(this)).setNegativeButton(android.R.string.cancel, new DismissDialogListener(this)).show();
    }
}
