package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;

class BookingLoadCallback extends g.n<BookingResponse> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;

    BookingLoadCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(BookingResponse aResponse) {
        // The second argument is 1 in both outcomes; the Throwable overload hands on the error
        // text first and then sends an empty string in place of the results.
        eventBus.c(new BookingLoadEvent(1, 1, aResponse.getResults()));
    }

    @Override
    public void a(Throwable throwable) {
        h.a.a_2.c(throwable.toString());
        eventBus.c(new BookingLoadEvent(2, 1, ""));
    }
}
