package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Stat;
import com.obrodor.obrodor.ui.events.GetStatEvent;

/**
 * Status 1 carries the Stat; a failure sends status 2 with an empty string in its place.
 */
class GetStatCallback extends g.n<Stat> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;

    GetStatCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Stat stat) {
        eventBus.d(new GetStatEvent(1, stat));
    }


    @Override
    public void a(Throwable e) {
        eventBus.d(new GetStatEvent(2, ""));
    }
}
