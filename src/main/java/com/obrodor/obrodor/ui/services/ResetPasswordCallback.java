package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.ResetPasswordEvent;

import retrofit.client.Response;

/**
 * Only success is reported: status 1 for any response, 2 on error; the body is ignored.
 */
class ResetPasswordCallback extends g.n<Response> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;

    ResetPasswordCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
        eventBus.d(new ResetPasswordEvent(2));
    }

    @Override
    public void a(Response response) {
        eventBus.d(new ResetPasswordEvent(1));
    }
}
