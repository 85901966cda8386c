package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BankDetailsResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 1 marks bank details; each document callback uses its own number from 0 to
 * 4.
 */
class DocumentBankDetailsCallback extends rx.Subscriber<BankDetailsResponse> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    DocumentBankDetailsCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BankDetailsResponse response) {
        eventBus.postSticky(new DocumentUploadCompleteEvent(1,
                1, response.getBankDetails()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps kind 1, so it stays matched to this upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(2,
                1));
    }
}
