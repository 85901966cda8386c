/*
 * Posts a SosMarkerDeletedEvent after an SOS marker delete request. It carries the marker id given
 * at construction on success and null on failure; the response body is not read.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.SosMarkerDeletedEvent;

import retrofit.client.Response;

class SosMarkerDeleteCallback extends rx.Subscriber<Response> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    final String markerId;

    SosMarkerDeleteCallback(FetcherService service, de.greenrobot.event.EventBus eventBus, String markerId) {
        this.service = service;
        this.eventBus = eventBus;
        this.markerId = markerId;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // post is not sticky, so only subscribers registered at this moment see the result.
        eventBus.post(new SosMarkerDeletedEvent(BaseEvent.STATUS_FAILURE, null));
    }

    @Override
    public void onNext(Response response) {
        eventBus.post(new SosMarkerDeletedEvent(BaseEvent.STATUS_SUCCESS, markerId));
    }
}
