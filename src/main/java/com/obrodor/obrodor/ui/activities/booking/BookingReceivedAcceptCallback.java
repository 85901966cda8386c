/*
 * Handles the result of accepting a received booking. Outcomes are reported through sticky events
 * on the activity's event bus, so other screens can pick them up after this activity closes. A
 * delivered response always closes the activity and posts a success or failure event depending on
 * its status. An error posts a failure event and shows a long snackbar, but leaves the activity
 * open and registered so accept can be tried again.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.BookingAcceptDeclineResultEvent;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import rx.Subscriber;
import retrofit.client.Response;

class BookingReceivedAcceptCallback extends Subscriber<Response> {

    final BookingReceivedAcceptListener parentListener;

    BookingReceivedAcceptCallback(BookingReceivedAcceptListener listener) {
        parentListener = listener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Loading is cleared first so the controls are usable again for a retry.
        parentListener.activity.setLoading(false);
        Snackbar.make(parentListener.activity.findViewById(android.R.id.content), R.string.booking_received_accept_failed, Snackbar.LENGTH_LONG).show();
        parentListener.activity.eventBus.postSticky(new BookingAcceptDeclineResultEvent(BookingAcceptDeclineResultEvent.TYPE_ACCEPT, BaseEvent.STATUS_FAILURE));

    }

    @Override
    public void onNext(Response response) {
        parentListener.activity.setLoading(false);
        // The activity is unregistered before the posts below, so this activity, which is about to
        // finish, receives none of them.
        parentListener.activity.eventBus.unregister(parentListener.activity);

        // Only status 204 counts as success; any other delivered status, such as 200, is reported
        // as a failure.
        if (response.getStatus() == 204) {
            // Only the success event carries the accepted booking; the failure events carry no
            // booking.
            parentListener.activity.eventBus.postSticky(new BookingAcceptDeclineResultEvent(BookingAcceptDeclineResultEvent.TYPE_ACCEPT, BaseEvent.STATUS_SUCCESS, parentListener.booking));
            // A successful accept also asks for the future bookings to be reloaded.
            parentListener.activity.eventBus.postSticky(new BookingReloadNeededEvent(BookingReloadNeededEvent.TYPE_FUTURE));
        } else {
            parentListener.activity.eventBus.postSticky(new BookingAcceptDeclineResultEvent(BookingAcceptDeclineResultEvent.TYPE_ACCEPT, BaseEvent.STATUS_FAILURE));
        }
        // The activity finishes after both success and failure.
        parentListener.activity.finish();
    }
}
