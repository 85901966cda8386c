package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.MarkerReportEvent;

import retrofit.client.Response;

class MarkerReportCallback extends g.n<Response> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;

    MarkerReportCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable throwable) {
        eventBus.d(new MarkerReportEvent(2, ""));
    }

    @Override
    public void a(Response response) {
        // The outcomes differ only in status; the message is always empty and the body is never
        // read.
        eventBus.d(new MarkerReportEvent(1, ""));
    }
}
