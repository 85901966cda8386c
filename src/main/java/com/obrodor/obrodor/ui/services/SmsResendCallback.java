package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.SmsResendEvent;

import retrofit.client.Response;

class SmsResendCallback extends g.n<Response> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;
        SmsResendCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }


    @Override
    public void a() {
    }

    /**
     * A thrown error posts no event at all.
     */
    @Override
    public void a(Throwable e) {
    }

    @Override
    public void a(Response response) {
        // A null response or any status other than 204 posts 2.
        if (response != null && response.getStatus() == 204) {
            // SMS code resent
            eventBus.d(new SmsResendEvent(1));
        } else {
            eventBus.d(new SmsResendEvent(2));
        }
    }
}
