/*
 * Posts the outcome of a user update request as a sticky UserUpdatedEvent, with the returned User
 * on success and a null user on failure.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.UserUpdatedEvent;

class UserUpdateCallback extends rx.Subscriber<User> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    UserUpdateCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(User user) {
        eventBus.postSticky(new UserUpdatedEvent(BaseEvent.STATUS_SUCCESS, user));
    }

    @Override
    public void onError(Throwable throwable) {
        // The throwable is not passed on, so subscribers see only the failure status and a null
        // user.
        eventBus.postSticky(new UserUpdatedEvent(BaseEvent.STATUS_FAILURE, null));
    }
}
