/*
 * OK handler for the departure confirmation dialog: opens Waze at the departure location of the
 * booking its owner captured, then dismisses.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.utils.WazeLauncher;

class DepartureNavigateListener implements DialogInterface.OnClickListener {

    final DepartureWazeClickListener owner;

    DepartureNavigateListener(DepartureWazeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes latitude then longitude, unlike the longitude-first arrays that the place
        // resolvers store.
        WazeLauncher.openInWaze(owner.activity, owner.booking.getDepartureLocation().getLatitude(), owner.booking.getDepartureLocation().getLongitude());
        dialog.dismiss();
    }
}
