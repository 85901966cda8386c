/*
 * Confirm button of the dialog opened by UpcomingWazeClickListener. It reaches the dialog fragment
 * through that listener's fragment field rather than holding its own reference.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.utils.WazeLauncher;

/**
 * Dialog button handler that opens Waze at the booking's departure coordinates and then closes the
 * dialog. The fragment's booking and its departure location must be non-null when clicked.
 */
class UpcomingWazeConfirmListener implements DialogInterface.OnClickListener {
    final UpcomingWazeClickListener headerListener;

    UpcomingWazeConfirmListener(UpcomingWazeClickListener headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WazeLauncher.openInWaze(headerListener.fragment.getActivity(),
                headerListener.fragment.booking.getDepartureLocation().getLatitude(),
                headerListener.fragment.booking.getDepartureLocation().getLongitude()
        );
        // Dismissal comes after the launch call. If openInWaze throws, or the location is null,
        // the dialog stays open.
        dialog.dismiss();
    }
}
