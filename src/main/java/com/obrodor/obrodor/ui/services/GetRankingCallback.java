/*
 * Posts a sticky GetRankingEvent: success with the Ranking from onNext, or failure from onError.
 * Completion adds nothing.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Ranking;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.GetRankingEvent;

class GetRankingCallback extends rx.Subscriber<Ranking> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    GetRankingCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Ranking ranking) {
        // Sticky, so a screen that subscribes after the response arrives still gets the ranking.
        eventBus.postSticky(new GetRankingEvent(BaseEvent.STATUS_SUCCESS, ranking));
    }


    @Override
    public void onError(Throwable e) {
        // Failure passes an empty string where the Ranking would go.
        eventBus.postSticky(new GetRankingEvent(BaseEvent.STATUS_FAILURE, ""));
    }
}
