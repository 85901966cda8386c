package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.ProfilePictureResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 4 marks a profile picture; each document callback uses its own number from 0
 * to 4.
 */
class DocumentProfilePictureCallback extends g.n<ProfilePictureResponse> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;

    DocumentProfilePictureCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(ProfilePictureResponse response) {
        eventBus.d(new DocumentUploadCompleteEvent(1,
                4, response.getProfilePicture()));
    }


    @Override
    public void a(Throwable e) {
        // Failure keeps kind 4, so it stays matched to this upload.
        eventBus.d(new DocumentUploadCompleteEvent(2,
                4));
    }
}
