package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.UserUpdatedEvent;

class UserUpdateCallback extends g.n<User> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;

    UserUpdateCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(User user) {
        eventBus.d(new UserUpdatedEvent(1, user));
    }

    @Override
    public void a(Throwable throwable) {
        // Status 2 carries a null user, so read the user only for status 1.
        eventBus.d(new UserUpdatedEvent(2, null));
    }
}
