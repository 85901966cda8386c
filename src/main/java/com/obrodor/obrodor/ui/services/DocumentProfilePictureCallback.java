package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.ProfilePictureResponse;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

/**
 * The second argument 4 marks a profile picture; each document callback uses its own number from 0
 * to 4.
 */
class DocumentProfilePictureCallback extends rx.Subscriber<ProfilePictureResponse> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    DocumentProfilePictureCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(ProfilePictureResponse response) {
        eventBus.postSticky(new DocumentUploadCompleteEvent(1,
                4, response.getProfilePicture()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps kind 4, so it stays matched to this upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(2,
                4));
    }
}
