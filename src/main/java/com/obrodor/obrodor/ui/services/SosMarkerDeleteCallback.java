package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.SosMarkerDeletedEvent;

import retrofit.client.Response;

class SosMarkerDeleteCallback extends g.n<Response> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;
    final String markerId;

    SosMarkerDeleteCallback(FetcherService service, b.a.a.c_2 eventBus, String markerId) {
        this.service = service;
        this.eventBus = eventBus;
        this.markerId = markerId;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable throwable) {
        eventBus.c(new SosMarkerDeletedEvent(2, null));
    }

    @Override
    public void a(Response response) {
        // The body is never read, so status 1 echoes the stored id; the Throwable overload sends
        // null instead.
        eventBus.c(new SosMarkerDeletedEvent(1, markerId));
    }
}
