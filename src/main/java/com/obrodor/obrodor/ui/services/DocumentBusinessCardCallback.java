package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BusinessCardResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 0 marks a business card; each document callback uses its own number from 0
 * to 4.
 */
class DocumentBusinessCardCallback extends g.n<BusinessCardResponse> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;
    DocumentBusinessCardCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(BusinessCardResponse response) {
        eventBus.d(new DocumentUploadCompleteEvent(1,
                0, response.getBusinessCard()));
    }


    @Override
    public void a(Throwable e) {
        // Failure keeps kind 0, so it stays matched to the business card upload.
        eventBus.d(new DocumentUploadCompleteEvent(2,
                0));
    }
}
