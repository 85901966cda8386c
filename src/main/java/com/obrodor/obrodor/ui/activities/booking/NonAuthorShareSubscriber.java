/*
 * Handles the response of a share request on the booking screen. Success stops the loading
 * indicator, marks the proposing container as shown, makes it visible and shows a short
 * confirmation. Failure stops loading and re-enables the share button.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.obrodor.obrodor.R;

import retrofit.client.Response;

/**
 * Same handling as ShareSubscriber but posts no BookingReloadNeededEvent, so a successful share
 * does not reload the booking.
 */
class NonAuthorShareSubscriber extends rx.Subscriber<Response> {

    final BookingViewActivity activity;

    NonAuthorShareSubscriber(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Failure
        activity.showLoading(false);
        // Lets the user retry after a failed share.
        activity.buttonShare.setEnabled(true);
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.booking_view_cancel_booking_failed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Any response reaching onNext counts as success. Unlike CancelBookingSubscriber, the status
     * code is not checked.
     */
    @Override
    public void onNext(Response response) {
        // Success
        activity.showLoading(false);
        // Set together with the container's visibility so the flag and the screen stay in step.
        activity.isProposingShown = true;
        activity.linearLayoutContainerProposing.setVisibility(View.VISIBLE);
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.booking_view_shared, Snackbar.LENGTH_SHORT).show();
    }
}
