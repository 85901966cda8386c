/*
 * Turns the SMS-resend request into a sticky SmsResendEvent. onNext checks the HTTP status, and
 * onError always posts failure.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.SmsResendEvent;

import retrofit.client.Response;

class SmsResendCallback extends rx.Subscriber<Response> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
        SmsResendCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }


    @Override
    public void onCompleted() {
    }

    /**
     * A thrown error posts 2, as a refused resend does.
     */
    @Override
    public void onError(Throwable e) {
        eventBus.postSticky(new SmsResendEvent(BaseEvent.STATUS_FAILURE));
    }

    @Override
    public void onNext(Response response) {
        // Only status 204 counts as a resend. A null response or any other status, 200 included,
        // posts failure.
        if (response != null && response.getStatus() == 204) {
            // SMS code resent
            eventBus.postSticky(new SmsResendEvent(BaseEvent.STATUS_SUCCESS));
        } else {
            eventBus.postSticky(new SmsResendEvent(BaseEvent.STATUS_FAILURE));
        }
    }
}
