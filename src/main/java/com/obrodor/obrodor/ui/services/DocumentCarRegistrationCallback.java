package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.CarRegistrationResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 3 marks a car registration; each document callback uses its own number from
 * 0 to 4.
 */
class DocumentCarRegistrationCallback extends g.n<CarRegistrationResponse> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;

    DocumentCarRegistrationCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(CarRegistrationResponse response) {
        eventBus.d(new DocumentUploadCompleteEvent(1,
                3, response.getCarRegistration()));
    }


    @Override
    public void a(Throwable e) {
        // Failure keeps kind 3, so it stays matched to this upload.
        eventBus.d(new DocumentUploadCompleteEvent(2,
                3));
    }
}
