/*
 * Posts the login outcome as a sticky LoginEvent: the returned User on success, or failure status
 * with an empty string whatever the error was.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.LoginEvent;

class LoginCallback extends rx.Subscriber<User> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    LoginCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(User aUser) {
        // Sticky, so a screen that registers after the call finishes still receives the result.
        eventBus.postSticky(new LoginEvent(BaseEvent.STATUS_SUCCESS, aUser));
    }

    @Override
    public void onError(Throwable e) {
        eventBus.postSticky(new LoginEvent(BaseEvent.STATUS_FAILURE, ""));
    }
}
