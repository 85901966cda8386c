/*
 * Applies the outcome of a share request to the booking view. Both outcomes hide the loading
 * indicator. Failure re-enables the share button and shows a long error snackbar. Success reveals
 * the proposing section and confirms with a short snackbar.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import retrofit.client.Response;

/**
 * Handles the share request result. Unlike NonAuthorShareSubscriber, success here also posts a
 * reload event, so the booking is refreshed after sharing.
 */
class ShareSubscriber extends rx.Subscriber<Response> {

    final BookingViewActivity activity;

    ShareSubscriber(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Failure
        activity.showLoading(false);
        // Turned back on so the share can be tried again after a failure.
        activity.buttonShare.setEnabled(true);
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.booking_view_cancel_booking_failed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response response) {
        // Success
        activity.isProposingShown = true;
        activity.showLoading(false);
        // isProposingShown, set just above, records that this section is visible;
        // BookingLoadSubscriber sets it back to false when a booking is loaded.
        activity.linearLayoutContainerProposing.setVisibility(View.VISIBLE);
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.booking_view_shared, Snackbar.LENGTH_SHORT).show();
        // booking shared!
        activity.eventBus.postSticky(new BookingReloadNeededEvent(BookingReloadNeededEvent.TYPE_FUTURE));
    }
}
