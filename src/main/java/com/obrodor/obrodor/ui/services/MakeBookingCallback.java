/*
 * Turns the booking request's outcome into a MakeBookingEvent. Success and failure both carry an
 * empty string, so the returned Booking itself is not forwarded.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.MakeBookingEvent;

class MakeBookingCallback extends rx.Subscriber<Booking> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    MakeBookingCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Booking booking) {
        // Posted with post rather than postSticky, so only subscribers registered at this moment
        // receive it.
        eventBus.post(new MakeBookingEvent(BaseEvent.STATUS_SUCCESS, ""));
    }

    @Override
    public void onError(Throwable e) {
        eventBus.post(new MakeBookingEvent(BaseEvent.STATUS_FAILURE, ""));
    }
}
