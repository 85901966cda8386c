package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.CarRegistrationResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 3 marks a car registration; each document callback uses its own number from
 * 0 to 4.
 */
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
        eventBus.postSticky(new DocumentUploadCompleteEvent(1,
                3, response.getCarRegistration()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps kind 3, so it stays matched to this upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(2,
                3));
    }
}
