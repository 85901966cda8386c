package com.obrodor.obrodor.ui.fragments.notification;

import com.obrodor.obrodor.model.rest.response.NotificationResponse;
import com.obrodor.obrodor.ui.events.NotificationLoadEvent;

import g.n;
import h.a.a_2;

/**
 * Turns the booking request result into a NotificationLoadEvent for the fragment's
 * onEventMainThread.
 */
class BookingLoadSubscriber extends n<NotificationResponse> {

    final NotificationBookingFragment fragment;

    BookingLoadSubscriber(NotificationBookingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Completion posts nothing, since the success or error callback has already reported.
     */
    @Override
    public void a() {
    }

    @Override
    public void a(NotificationResponse response) {
        // status 1 (success), type 1 (booking)
        fragment.component.c(new NotificationLoadEvent(1, 1, response.getResults()));
    }

    @Override
    public void a(Throwable throwable) {
        // The failure event carries an empty string instead of results, so notifications may be
        // read only from status 1 events.
        a_2.c(throwable.toString());
        // status 2 (failure), type 1 (booking)
        fragment.component.c(new NotificationLoadEvent(2, 1, ""));
    }
}
