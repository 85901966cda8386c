package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.ParkingAuthorizationResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 2 marks a parking authorization; each document callback uses its own number
 * from 0 to 4.
 */
class DocumentParkingAuthorizationCallback extends rx.Subscriber<ParkingAuthorizationResponse> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    DocumentParkingAuthorizationCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(ParkingAuthorizationResponse response) {
        eventBus.postSticky(new DocumentUploadCompleteEvent(1,
                2, response.getParkingAuthorization()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps kind 2, so it stays matched to this upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(2,
                2));
    }
}
