/*
 * Subscriber for the decline request started by BookingReceivedDeclineListener; it reaches the
 * activity through that listener's activity field, and both paths first hide the loading overlay
 * that the listener showed.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.R;

import retrofit.client.Response;
import rx.Subscriber;

/**
 * Any response closes the activity. On failure the activity stays open, so the driver can try again
 * until the countdown runs out.
 */
class BookingReceivedDeclineCallback extends Subscriber<Response> {

    final BookingReceivedDeclineListener parentListener;

    BookingReceivedDeclineCallback(BookingReceivedDeclineListener listener) {
        parentListener = listener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        parentListener.activity.setLoading(false);
        // The accept and decline views stay wired, so tapping decline again sends a new request.
        Snackbar.make(parentListener.activity.findViewById(android.R.id.content), R.string.generic_network_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNext(Response response) {
        // Neither the body nor the status is read; any delivered Response counts as success.
        parentListener.activity.setLoading(false);
        parentListener.activity.finish();
    }
}
