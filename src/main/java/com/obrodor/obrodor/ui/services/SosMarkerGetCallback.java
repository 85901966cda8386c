package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.SosRestMarkerResponse;
import com.obrodor.obrodor.ui.events.SosMarkerGet;

class SosMarkerGetCallback extends g.n<SosRestMarkerResponse> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;

    SosMarkerGetCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(SosRestMarkerResponse sosRestMarkers) {
        // Status 1 carries the response's marker list; the Throwable overload sends status 2 with
        // an empty string instead.
        eventBus.d(new SosMarkerGet(1, sosRestMarkers.getSosMarkers()));
    }

    @Override
    public void a(Throwable throwable) {
        eventBus.d(new SosMarkerGet(2, ""));
    }
}
