/*
 * Turns the result of the booking notification request into a NotificationLoadEvent tagged as
 * bookings and posts it on the fragment's event bus, where onEventMainThread handles it. On
 * success the event carries the response's results; on failure the error is logged and the event
 * carries an empty string.
 */
package com.obrodor.obrodor.ui.fragments.notification;

import com.obrodor.obrodor.model.rest.response.NotificationResponse;
import com.obrodor.obrodor.ui.events.NotificationLoadEvent;

import rx.Subscriber;
import timber.log.Timber;

class BookingLoadSubscriber extends Subscriber<NotificationResponse> {

    final NotificationBookingFragment fragment;

    BookingLoadSubscriber(NotificationBookingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing to do here: onNext or onError already posted the only event.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(NotificationResponse response) {
        // status 1 (success), type 1 (booking)
        fragment.eventBus.post(new NotificationLoadEvent(NotificationLoadEvent.STATUS_SUCCESS, NotificationLoadEvent.TYPE_BOOKINGS, response.getResults()));
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.e(throwable.toString());
        // status 2 (failure), type 1 (booking)
        fragment.eventBus.post(new NotificationLoadEvent(NotificationLoadEvent.STATUS_FAILURE, NotificationLoadEvent.TYPE_BOOKINGS, ""));
    }
}
