/*
 * Acts on the dialog's positive button by hiding the activity's cancel menu item and then calling
 * cancelBooking. The dialog and button index are ignored.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

class CancelBookingConfirmListener implements DialogInterface.OnClickListener {

    final BookingViewActivity activity;

    CancelBookingConfirmListener(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Hides the cancel action before the booking is cancelled, so it cannot be tapped
        // meanwhile.
        activity.cancelMenuItem.setVisible(false);
        activity.cancelBooking();
    }
}
