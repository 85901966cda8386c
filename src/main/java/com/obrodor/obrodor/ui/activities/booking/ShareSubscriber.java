package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import retrofit.client.Response;

/**
 * Handles the share request result. Unlike ShareFallbackSubscriber, success here also posts a
 * reload event, so the booking is refreshed after sharing.
 */
class ShareSubscriber extends g.n<Response> {

    final BookingViewActivity activity;

    ShareSubscriber(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Throwable e) {
        // Failure
        activity.showLoading(false);
        // Re-enabled so the user can retry the share after a failure.
        activity.buttonShare.setEnabled(true);
        Snackbar.a(activity.findViewById(android.R.id.content), R.string.booking_view_cancel_booking_failed, Snackbar.LENGTH_LONG).a();
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Response response) {
        // Success
        activity.isProposingShown = true;
        activity.showLoading(false);
        activity.linearLayoutContainerProposing.setVisibility(View.VISIBLE);
        Snackbar.a(activity.findViewById(android.R.id.content), R.string.booking_view_shared, Snackbar.LENGTH_SHORT).a();
        // 1 = booking shared!
        activity.eventBus.d(new BookingReloadNeededEvent(1));
    }
}
