/*
 * Starts the booking once takeover is confirmed: shows the loading indicator, then sends the
 * request for the activity's booking id.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.content.DialogInterface;

class TakeoverConfirmListener implements DialogInterface.OnClickListener {

    final TakeoverClickListener owner;

    TakeoverConfirmListener(TakeoverClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set booking status to Ongoing
        owner.activity.showLoading(true);
        // The request runs on the io scheduler and results return on the main thread, where
        // StartBookingSubscriber updates views and hides the loading indicator on both outcomes.
        owner.activity.restRepository.startBooking(owner.activity.booking.getId()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StartBookingSubscriber(this));
    }
}
