/*
 * Positive-button handler for the marker navigation dialog; it calls WazeLauncher.openInWaze with
 * the location stored in the RestMarker captured by the owning MarkerNavigateDialogListener.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.utils.WazeLauncher;

class MarkerNavigateConfirmListener
implements DialogInterface.OnClickListener {
    final MarkerNavigateDialogListener owner;

    MarkerNavigateConfirmListener(MarkerNavigateDialogListener markerNavigateDialogListener) {
        this.owner = markerNavigateDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Coordinate indices 0 and 1 go to openInWaze in that order, the same as in
        // DetailNavigateConfirmListener.
        WazeLauncher.openInWaze(this.owner.activity, ((RestMarker)this.owner.markerPair.first).getLocation().getCoordinates()[0], ((RestMarker)this.owner.markerPair.first).getLocation().getCoordinates()[1]);
    }
}
