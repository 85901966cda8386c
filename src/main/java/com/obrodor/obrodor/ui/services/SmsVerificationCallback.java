package com.obrodor.obrodor.ui.services;

import android.util.Log;

import com.obrodor.obrodor.ui.events.SmsVerificationEvent;

import retrofit.client.Response;

class SmsVerificationCallback extends g.n<Response> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;
    SmsVerificationCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {
    }

    /**
     * The error is only logged, then reported as status 2.
     */
    @Override
    public void a(Throwable e) {
        Log.d(FetcherService.TAG, "Throwable");
        Log.d(FetcherService.TAG, e.toString());
        eventBus.d(new SmsVerificationEvent(2));
    }

    @Override
    public void a(Response response) {
        // A null response posts no event.
        if(response != null) {
            // Only HTTP 204 counts as verified; any other status posts 2.
            if (response.getStatus() == 204) {
                // SMS code verified
                eventBus.d(new SmsVerificationEvent(1));
            } else {
                eventBus.d(new SmsVerificationEvent(2));
            }
            Log.d(FetcherService.TAG, response.toString());
        }
    }
}
