/*
 * Subscriber for the raw retrofit Response of a location upload. onError is overridden to do
 * nothing, so a failed request is neither reported to anyone nor logged.
 */
package com.obrodor.obrodor.ui.services;

import retrofit.client.Response;

/**
 * Success, error and the no-argument call all do nothing, so the response is dropped.
 */
class LocationUpdateCallback extends rx.Subscriber<Response> {

    final FetcherService service;
    LocationUpdateCallback(FetcherService service) {this.service = service;}

    @Override
    public void onCompleted() {
        // Discard the response
    }

    @Override
    public void onError(Throwable e) {
        // Discard the response
    }

    @Override
    public void onNext(Response response) {
        // Discard the response
    }
}
