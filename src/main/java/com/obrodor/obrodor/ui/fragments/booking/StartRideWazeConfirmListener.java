/*
 * Launches navigation to the booking's departure point after the user accepts, passing its
 * latitude and longitude with the fragment's activity to WazeLauncher.openInWaze.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.utils.WazeLauncher;

class StartRideWazeConfirmListener implements DialogInterface.OnClickListener {

    final StartRideWazeClickListener parent;

    StartRideWazeConfirmListener(StartRideWazeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WazeLauncher.openInWaze(parent.fragment.getActivity(),
                parent.fragment.booking.getDepartureLocation().getLatitude(),
                parent.fragment.booking.getDepartureLocation().getLongitude()
        );

        // The prompt closes only after the launch call returns.
        dialog.dismiss();
    }
}
