package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.ParkingAuthorizationResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 2 marks a parking authorization; each document callback uses its own number
 * from 0 to 4.
 */
class DocumentParkingAuthorizationCallback extends g.n<ParkingAuthorizationResponse> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;
    DocumentParkingAuthorizationCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(ParkingAuthorizationResponse response) {
        eventBus.d(new DocumentUploadCompleteEvent(1,
                2, response.getParkingAuthorization()));
    }


    @Override
    public void a(Throwable e) {
        // Failure keeps kind 2, so it stays matched to this upload.
        eventBus.d(new DocumentUploadCompleteEvent(2,
                2));
    }
}
