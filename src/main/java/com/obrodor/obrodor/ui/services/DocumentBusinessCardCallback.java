package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BusinessCardResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 0 marks a business card; each document callback uses its own number from 0
 * to 4.
 */
class DocumentBusinessCardCallback extends rx.Subscriber<BusinessCardResponse> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    DocumentBusinessCardCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BusinessCardResponse response) {
        eventBus.postSticky(new DocumentUploadCompleteEvent(1,
                0, response.getBusinessCard()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps kind 0, so it stays matched to the business card upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(2,
                0));
    }
}
