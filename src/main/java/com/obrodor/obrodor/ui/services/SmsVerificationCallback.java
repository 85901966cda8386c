/*
 * Turns the SMS-verification request into a sticky SmsVerificationEvent and logs what happened
 * under FetcherService's tag. Status 204 means success, any other status or an error means
 * failure.
 */
package com.obrodor.obrodor.ui.services;

import android.util.Log;

import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.SmsVerificationEvent;

import retrofit.client.Response;

class SmsVerificationCallback extends rx.Subscriber<Response> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    SmsVerificationCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged before the failure event is posted.
        Log.d(FetcherService.TAG, "Throwable");
        Log.d(FetcherService.TAG, e.toString());
        eventBus.postSticky(new SmsVerificationEvent(BaseEvent.STATUS_FAILURE));
    }

    @Override
    public void onNext(Response response) {
        // A null response posts no event at all, while SmsResendCallback posts failure for the
        // same case.
        if(response != null) {
            if (response.getStatus() == 204) {
                // SMS code verified
                eventBus.postSticky(new SmsVerificationEvent(BaseEvent.STATUS_SUCCESS));
            } else {
                eventBus.postSticky(new SmsVerificationEvent(BaseEvent.STATUS_FAILURE));
            }
            // Logged after the event is posted, for both success and failure statuses.
            Log.d(FetcherService.TAG, response.toString());
        }
    }
}
