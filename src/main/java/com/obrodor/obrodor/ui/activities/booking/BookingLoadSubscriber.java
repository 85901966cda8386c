package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;

class BookingLoadSubscriber extends rx.Subscriber<Booking> {

    final BookingViewActivity activity;

    BookingLoadSubscriber(BookingViewActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the loading indicator is hidden and a network error shown; the screen keeps its
     * previous content.
     */
    @Override
    public void onError(Throwable e) {
        activity.showLoading(false);
        activity.showSnackbar(R.string.generic_network_error);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Booking booking) {
        // Success
        activity.isProposingShown = false;
        // isProposingShown is cleared just above, before showBooking draws the freshly loaded
        // booking.
        activity.showBooking(booking, true);
        activity.showLoading(false);
    }
}
