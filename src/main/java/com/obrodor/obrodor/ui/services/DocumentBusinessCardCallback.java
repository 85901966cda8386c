/*
 * Reports the business-card upload as a sticky DocumentUploadCompleteEvent. onNext posts success
 * with the returned business card, and onError posts failure; completion posts nothing.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BusinessCardResponse;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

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
        // The success event carries the document type and the uploaded object, so one subscriber
        // can handle every document upload and still tell them apart.
        eventBus.postSticky(new DocumentUploadCompleteEvent(BaseEvent.STATUS_SUCCESS,
                DocumentUploadCompleteEvent.DOCUMENT_TYPE_BUSINESS_CARD, response.getBusinessCard()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps the document type, so it stays matched to the business card upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(BaseEvent.STATUS_FAILURE,
                DocumentUploadCompleteEvent.DOCUMENT_TYPE_BUSINESS_CARD));
    }
}
