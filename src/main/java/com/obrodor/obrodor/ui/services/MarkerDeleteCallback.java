/*
 * Posts a sticky MarkerDeleteEvent for a marker deletion request: success whenever a Response
 * arrives, with its body left unread, and failure for any error. Each event carries an empty
 * string rather than data.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.MarkerDeleteEvent;

import retrofit.client.Response;

class MarkerDeleteCallback extends rx.Subscriber<Response> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    MarkerDeleteCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        eventBus.postSticky(new MarkerDeleteEvent(BaseEvent.STATUS_FAILURE, ""));
    }

    @Override
    public void onNext(Response response) {
        eventBus.postSticky(new MarkerDeleteEvent(BaseEvent.STATUS_SUCCESS, ""));
    }
}
