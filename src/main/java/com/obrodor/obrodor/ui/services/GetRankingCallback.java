package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Ranking;
import com.obrodor.obrodor.ui.events.GetRankingEvent;

/**
 * Status 1 carries the Ranking; a failure sends status 2 with an empty string in its place.
 */
class GetRankingCallback extends g.n<Ranking> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;

    GetRankingCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Ranking ranking) {
        eventBus.d(new GetRankingEvent(1, ranking));
    }


    @Override
    public void a(Throwable e) {
        eventBus.d(new GetRankingEvent(2, ""));
    }
}
