package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;

class StartRideCancelConfirmListener implements DialogInterface.OnClickListener {

    final StartRideCancelClickListener parent;

    StartRideCancelConfirmListener(StartRideCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Loading is switched on before the request. CancelBookingCallback switches it off on both
        // the error and the response path.
        BookingStartRideNotificationDialogFragment.setLoading(parent.fragment, true);

        parent.fragment.restRepository.cancelBooking(parent.fragment.booking.getId())
                .b(g.g.j.b())
                .a(g.a.a.a.a())
                .b(new CancelBookingCallback(this));
    }
}
