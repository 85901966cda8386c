/*
 * Positive-button handler for the SOS detail navigation dialog; it calls WazeLauncher.openInWaze
 * with the location of the marker captured by the owning DetailNavigateDialogListener.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.utils.WazeLauncher;

class DetailNavigateConfirmListener
implements DialogInterface.OnClickListener {
    final DetailNavigateDialogListener owner;

    DetailNavigateConfirmListener(DetailNavigateDialogListener detailNavigateDialogListener) {
        this.owner = detailNavigateDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Coordinate indices 0 and 1 are passed in that order, read from the captured RestMarker
        // rather than from selectedMarker.
        WazeLauncher.openInWaze(this.owner.activity, ((RestMarker)this.owner.markerPair.first).getLocation().getCoordinates()[0], ((RestMarker)this.owner.markerPair.first).getLocation().getCoordinates()[1]);
    }
}
