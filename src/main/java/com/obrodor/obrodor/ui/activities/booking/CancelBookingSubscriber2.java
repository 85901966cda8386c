package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import retrofit.client.Response;

class CancelBookingSubscriber2 extends g.n<Response> {

    final BookingViewActivity activity;

    CancelBookingSubscriber2(BookingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Throwable e) {
        // We just display an error
        activity.showLoading(false);
        // Puts the cancel action back so the user can try again.
        activity.cancelMenuItem.setVisible(true);
        Snackbar.a(activity.findViewById(android.R.id.content), R.string.booking_view_cancel_booking_failed, Snackbar.LENGTH_LONG).a();
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Response response) {
        // Success!
        if (response.getStatus() == 204) {
            // Only a 204 reply gets here; any other status leaves the loading indicator, the event
            // bus and the screen unchanged.
            activity.showLoading(false);
            // 2 = booking cancelled!
            activity.eventBus.d(new BookingReloadNeededEvent(2));
            activity.finish();
        }
    }
}
