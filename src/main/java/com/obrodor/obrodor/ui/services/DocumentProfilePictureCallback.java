/*
 * Reports the profile-picture upload as a sticky DocumentUploadCompleteEvent. onNext posts success
 * with the returned picture, and onError posts failure; onCompleted does nothing.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.response.ProfilePictureResponse;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;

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
        // Success carries the document type and the uploaded picture. Being sticky, the event
        // reaches a subscriber that registers after the upload ends.
        eventBus.postSticky(new DocumentUploadCompleteEvent(BaseEvent.STATUS_SUCCESS,
                DocumentUploadCompleteEvent.DOCUMENT_TYPE_PROFILE_PICTURE, response.getProfilePicture()));
    }


    @Override
    public void onError(Throwable e) {
        // Failure keeps the document type, so it stays matched to this upload.
        eventBus.postSticky(new DocumentUploadCompleteEvent(BaseEvent.STATUS_FAILURE,
                DocumentUploadCompleteEvent.DOCUMENT_TYPE_PROFILE_PICTURE));
    }
}
