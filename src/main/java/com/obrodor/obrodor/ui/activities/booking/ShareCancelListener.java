/*
 * Cancel handler for the share confirmation dialog; it closes the dialog and sends nothing.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

class ShareCancelListener implements DialogInterface.OnClickListener {

    final ShareClickListener owner;

    ShareCancelListener(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
