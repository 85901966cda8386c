package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.commands.CreateSosMarkerCommand;

class SosExtendConfirmListener
implements DialogInterface.OnClickListener {
    final SosCountdownTimer owner;

    SosExtendConfirmListener(SosCountdownTimer sosCountdownTimer) {
        this.owner = sosCountdownTimer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Extending creates a new SOS marker from the old marker's id and comments at the current
        // position. userLocation must be non-null when OK is pressed.
        new CreateSosMarkerCommand(this.owner.activity, String.valueOf(((RestMarker)this.owner.markerPair.first).getId()), ((RestMarker)this.owner.markerPair.first).getComments(), (float)this.owner.activity.userLocation.latitude, (float)this.owner.activity.userLocation.longitude).execute();
        this.owner.activity.sosExtendDialogBlocked = false;
        dialogInterface.dismiss();
    }
}
