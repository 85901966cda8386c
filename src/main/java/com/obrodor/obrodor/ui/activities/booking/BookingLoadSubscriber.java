package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.Booking;

class BookingLoadSubscriber extends rx.Subscriber<Booking> {

    final BookingViewActivity activity;

    BookingLoadSubscriber(BookingViewActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure only the loading indicator is hidden; the screen keeps its previous content.
     */
    @Override
    public void onError(Throwable e) {
        activity.showLoading(false);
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
