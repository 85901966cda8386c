package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.Booking;

class BookingLoadSubscriber extends g.n<Booking> {

    final BookingViewActivity activity;

    BookingLoadSubscriber(BookingViewActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure only the loading indicator is hidden; the screen keeps its previous content.
     */
    @Override
    public void a(Throwable e) {
        activity.showLoading(false);
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Booking booking) {
        // Success
        activity.isProposingShown = false;
        // isProposingShown is cleared just above, before showBooking draws the freshly loaded
        // booking.
        activity.showBooking(booking, true);
        activity.showLoading(false);
    }
}
