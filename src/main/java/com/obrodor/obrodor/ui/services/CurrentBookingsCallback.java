/*
 * Logging-only subscriber for a BookingResponse in FetcherService. On success it logs the
 * response's toString at debug level, on failure the error's toString at error level. Completion
 * does nothing.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BookingResponse;

/**
 * Holds no event bus, so neither outcome sends an event; the response or error is only handed on
 * as a string.
 */
class CurrentBookingsCallback extends rx.Subscriber<BookingResponse> {
    final FetcherService service;

    CurrentBookingsCallback(FetcherService service) {
        this.service = service;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BookingResponse aResponse) {
        timber.log.Timber.d(aResponse.toString());
    }

    @Override
    public void onError(Throwable throwable) {
        timber.log.Timber.e(throwable.toString());
    }
}
