/*
 * Receives the result of a rating request for BookingRateActivity. Any delivered response clears
 * loading, posts a reload of past bookings and closes the activity, whatever its status. An error
 * clears loading and shows a generic network snackbar, and the activity stays open so the rating
 * can be sent again.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import rx.Subscriber;
import retrofit.client.Response;

class BookingRateCallback extends Subscriber<Response> {

    final BookingRateActivity activity;

    BookingRateCallback(BookingRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.setLoading(false);
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.generic_network_error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Response response) {
        activity.setLoading(false);
        // The event is posted sticky, so a screen that registers after this activity finishes
        // still receives it.
        activity.eventBus.postSticky(new BookingReloadNeededEvent(BookingReloadNeededEvent.TYPE_PAST));
        activity.finish();
    }
}
