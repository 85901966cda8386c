package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.events.SosMarkerUpdateEvent;

class SosMarkerUpdateCallback extends g.n<RestMarker> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;
    /**
     * Id of the marker being updated, echoed in both the status 1 and status 2 events.
     */
    final String markerId;

    SosMarkerUpdateCallback(FetcherService service, b.a.a.c_2 eventBus, String markerId) {
        this.service = service;
        this.eventBus = eventBus;
        this.markerId = markerId;
    }

    @Override
    public void a() {}

    @Override
    public void a(RestMarker restMarker) {
        h.a.a_2.a(restMarker.toString());
        eventBus.c(new SosMarkerUpdateEvent(1, markerId, restMarker));
    }

    @Override
    public void a(Throwable throwable) {
        h.a.a_2.c(throwable.toString());
        // Status 2 carries only the id, with no marker.
        eventBus.c(new SosMarkerUpdateEvent(2, markerId));
    }
}
