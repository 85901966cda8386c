/*
 * OK handler of the share confirmation dialog, reaching the activity through the
 * ShareClickListener that built it.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

class ShareConfirmListener implements DialogInterface.OnClickListener {

    final ShareClickListener owner;

    ShareConfirmListener(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirming sends the share request.
        owner.activity.shareBooking();
    }
}
