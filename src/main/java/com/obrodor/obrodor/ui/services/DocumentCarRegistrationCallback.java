/*
 * Reports the car-registration upload as a sticky DocumentUploadCompleteEvent. onNext posts
 * success with the returned registration, and onError posts failure; onCompleted is empty.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.CarRegistrationResponse;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

class DocumentCarRegistrationCallback extends rx.Subscriber<CarRegistrationResponse> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    DocumentCarRegistrationCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(CarRegistrationResponse response) {
        // Success pairs the document type with the uploaded object. Because the post is sticky, a
        // screen that subscribes after the response still receives it.
        eventBus.postSticky(new DocumentUploadCompleteEvent(BaseEvent.STATUS_SUCCESS,
                DocumentUploadCompleteEvent.DOCUMENT_TYPE_CAR_REGISTRATION, response.getCarRegistration()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps the document type, so it stays matched to this upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(BaseEvent.STATUS_FAILURE,
                DocumentUploadCompleteEvent.DOCUMENT_TYPE_CAR_REGISTRATION));
    }
}
