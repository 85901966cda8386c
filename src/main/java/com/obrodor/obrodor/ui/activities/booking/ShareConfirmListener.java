package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

class ShareConfirmListener implements DialogInterface.OnClickListener {

    final ShareClickListener owner;

    ShareConfirmListener(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirming leads to showStartReminderDialog, not straight to the share request.
        owner.activity.showStartReminderDialog();
    }
}
