/*
 * Turns the password-reset request outcome into a sticky ResetPasswordEvent. Any Response in
 * onNext counts as success, and any error counts as failure.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.ResetPasswordEvent;

import retrofit.client.Response;

class ResetPasswordCallback extends rx.Subscriber<Response> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    ResetPasswordCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        eventBus.postSticky(new ResetPasswordEvent(BaseEvent.STATUS_FAILURE));
    }

    @Override
    public void onNext(Response response) {
        // The response status and body are not checked, so every delivered response reports
        // success.
        eventBus.postSticky(new ResetPasswordEvent(BaseEvent.STATUS_SUCCESS));
    }
}
