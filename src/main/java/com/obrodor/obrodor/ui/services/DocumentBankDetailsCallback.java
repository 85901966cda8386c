package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.BankDetailsResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 1 marks bank details; each document callback uses its own number from 0 to
 * 4.
 */
class DocumentBankDetailsCallback extends g.n<BankDetailsResponse> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;
    DocumentBankDetailsCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(BankDetailsResponse response) {
        eventBus.d(new DocumentUploadCompleteEvent(1,
                1, response.getBankDetails()));
    }


    @Override
    public void a(Throwable e) {
        // Failure keeps kind 1, so it stays matched to this upload.
        eventBus.d(new DocumentUploadCompleteEvent(2,
                1));
    }
}
