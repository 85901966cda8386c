/*
 * Sends the start-booking request when the user confirms, first putting the fragment into its
 * loading state. StartBookingCallback handles the result and clears that state.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;

class StartRideTakeoverConfirmListener implements DialogInterface.OnClickListener {

    final StartRideTakeoverClickListener parent;

    StartRideTakeoverConfirmListener(StartRideTakeoverClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.fragment.setLoading(true);

        // The request runs on the IO scheduler, and the result comes back on the main thread
        // because the callback updates views.
        parent.fragment.restRepository.startBooking(parent.fragment.booking.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StartBookingCallback(this));
    }
}
