/*
 * Posts a sticky GetStatEvent: success with the Stat delivered to onNext, or failure from onError.
 * onCompleted posts nothing.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Stat;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.GetStatEvent;

class GetStatCallback extends rx.Subscriber<Stat> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    GetStatCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Stat stat) {
        // Sticky, so a subscriber registered after the response still receives these stats.
        eventBus.postSticky(new GetStatEvent(BaseEvent.STATUS_SUCCESS, stat));
    }


    @Override
    public void onError(Throwable e) {
        // Failure sends an empty string in place of a Stat.
        eventBus.postSticky(new GetStatEvent(BaseEvent.STATUS_FAILURE, ""));
    }
}
