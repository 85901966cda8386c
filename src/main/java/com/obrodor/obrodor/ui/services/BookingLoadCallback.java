package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;

class BookingLoadCallback extends rx.Subscriber<BookingResponse> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    BookingLoadCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BookingResponse aResponse) {
        // Both outcomes carry TYPE_FUTURE; the Throwable overload hands on the error text first
        // and then sends an empty string in place of the results.
        eventBus.post(new BookingLoadEvent(BaseEvent.STATUS_SUCCESS, BookingLoadEvent.TYPE_FUTURE, aResponse.getResults()));
    }

    @Override
    public void onError(Throwable throwable) {
        timber.log.Timber.e(throwable.toString());
        eventBus.post(new BookingLoadEvent(BaseEvent.STATUS_FAILURE, BookingLoadEvent.TYPE_FUTURE, ""));
    }
}
