/*
 * Positive-button handler that calls WazeLauncher.openInWaze with the position of the activity's
 * selectedMarker.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.utils.WazeLauncher;

class WazeNavigateConfirmListener
implements DialogInterface.OnClickListener {
    final WazeDialogClickListener owner;

    WazeNavigateConfirmListener(WazeDialogClickListener wazeDialogClickListener) {
        this.owner = wazeDialogClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // selectedMarker is read at confirm time, so it must still be non-null then; closing the
        // info panel sets it to null.
        WazeLauncher.openInWaze(this.owner.activity, this.owner.activity.selectedMarker.getPosition().latitude, this.owner.activity.selectedMarker.getPosition().longitude);
    }
}
