/*
 * Negative-button handler for the extend-SOS prompt; it clears sosExtendDialogBlocked and closes
 * the dialog without creating a new marker.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

class SosExtendCancelListener
implements DialogInterface.OnClickListener {
    final SosCountdownTimer owner;

    SosExtendCancelListener(SosCountdownTimer sosCountdownTimer) {
        this.owner = sosCountdownTimer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.activity.sosExtendDialogBlocked = false;
        dialogInterface.dismiss();
    }
}
