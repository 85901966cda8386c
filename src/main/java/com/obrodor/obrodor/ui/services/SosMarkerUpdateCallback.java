/*
 * Relays an SOS marker update as a SosMarkerUpdateEvent keyed by the marker id held from
 * construction. On success it also carries the RestMarker the server returned; on failure it
 * carries only the id. Both outcomes are logged through Timber first.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.SosMarkerUpdateEvent;

class SosMarkerUpdateCallback extends rx.Subscriber<RestMarker> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    final String markerId;

    SosMarkerUpdateCallback(FetcherService service, de.greenrobot.event.EventBus eventBus, String markerId) {
        this.service = service;
        this.eventBus = eventBus;
        this.markerId = markerId;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(RestMarker restMarker) {
        timber.log.Timber.d(restMarker.toString());
        eventBus.post(new SosMarkerUpdateEvent(BaseEvent.STATUS_SUCCESS, markerId, restMarker));
    }

    @Override
    public void onError(Throwable throwable) {
        timber.log.Timber.e(throwable.toString());
        // The id is kept even on failure, so a subscriber can still tell which marker's update
        // failed.
        eventBus.post(new SosMarkerUpdateEvent(BaseEvent.STATUS_FAILURE, markerId));
    }
}
