/*
 * Receives the HTTP response of the cancel request and updates BookingViewActivity. On error it
 * stops the loading indicator, restores the cancel item and shows a failure Snackbar. On a 204 it
 * stops loading, posts a reload event for past bookings and closes the screen.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import retrofit.client.Response;

class CancelBookingSubscriber extends rx.Subscriber<Response> {

    final BookingViewActivity activity;

    CancelBookingSubscriber(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // We just display an error
        activity.showLoading(false);
        // Puts the cancel action back so the user can try again.
        activity.cancelMenuItem.setVisible(true);
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.booking_view_cancel_booking_failed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response response) {
        // Success!
        if (response.getStatus() == 204) {
            // Only a 204 reply gets here; any other status leaves the loading indicator, the event
            // bus and the screen unchanged.
            activity.showLoading(false);
            // booking cancelled!
            activity.eventBus.postSticky(new BookingReloadNeededEvent(BookingReloadNeededEvent.TYPE_PAST));
            // The event is posted sticky just before finishing, so a subscriber that registers
            // after this screen closes still receives the reload request.
            activity.finish();
        }
    }
}
