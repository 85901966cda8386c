/*
 * Delivers the fetched SOS markers in a sticky SosMarkerGet event, passing on the list from the
 * parsed response on success and an empty string on failure.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.SosRestMarkerResponse;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.SosMarkerGet;

class SosMarkerGetCallback extends rx.Subscriber<SosRestMarkerResponse> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    SosMarkerGetCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(SosRestMarkerResponse sosRestMarkers) {
        // Sticky posting keeps this list for subscribers that register later, until another
        // SosMarkerGet replaces it.
        eventBus.postSticky(new SosMarkerGet(BaseEvent.STATUS_SUCCESS, sosRestMarkers.getSosMarkers()));
    }

    @Override
    public void onError(Throwable throwable) {
        eventBus.postSticky(new SosMarkerGet(BaseEvent.STATUS_FAILURE, ""));
    }
}
