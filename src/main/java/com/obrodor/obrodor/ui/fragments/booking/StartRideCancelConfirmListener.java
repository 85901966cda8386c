/*
 * Sends the cancel request once the user confirms, first putting the fragment into its loading
 * state. CancelBookingCallback receives the outcome and clears that state again.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;

class StartRideCancelConfirmListener implements DialogInterface.OnClickListener {

    final StartRideCancelClickListener parent;

    StartRideCancelConfirmListener(StartRideCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.fragment.setLoading(true);

        // subscribeOn keeps the network call off the UI thread, and observeOn is needed because
        // the callback touches views.
        parent.fragment.restRepository.cancelBooking(parent.fragment.booking.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CancelBookingCallback(this));
    }
}
