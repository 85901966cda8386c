package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BookingResponse;

/**
 * Holds no event bus, so neither outcome sends an event; the response or error is only handed on
 * as a string.
 */
class BookingLogAltCallback extends g.n<BookingResponse> {
    final FetcherService service;

    BookingLogAltCallback(FetcherService service) {
        this.service = service;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(BookingResponse aResponse) {
        h.a.a_2.a(aResponse.toString());
    }

    @Override
    public void a(Throwable throwable) {
        h.a.a_2.c(throwable.toString());
    }
}
