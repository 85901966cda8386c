package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.MakeBookingEvent;

class MakeBookingCallback extends g.n<Booking> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;

    MakeBookingCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Booking aUser) {
        // The returned Booking is not passed on; both outcomes send an empty message and differ
        // only by status.
        eventBus.c(new MakeBookingEvent(1, ""));
    }

    @Override
    public void a(Throwable e) {
        eventBus.c(new MakeBookingEvent(2, ""));
    }
}
