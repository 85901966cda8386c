package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.utils.WazeLauncher;

class ArrivalNavigateListener implements DialogInterface.OnClickListener {

    final ArrivalWazeClickListener owner;

    ArrivalNavigateListener(ArrivalWazeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Two owner hops lead to the booking held by ArrivalAddressClickListener; its arrival
        // location is read at click time.
        WazeLauncher.openInWaze(owner.owner.activity, owner.owner.booking.getArrivalLocation().getLatitude(), owner.owner.booking.getArrivalLocation().getLongitude());
        dialog.dismiss();
    }
}
