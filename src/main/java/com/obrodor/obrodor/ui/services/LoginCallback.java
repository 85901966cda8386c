package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.LoginEvent;

class LoginCallback extends g.n<User> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;

    LoginCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(User aUser) {
        eventBus.d(new LoginEvent(1, aUser));
    }

    @Override
    public void a(Throwable e) {
        // Status 2 carries an empty string where status 1 carries the User.
        eventBus.d(new LoginEvent(2, ""));
    }
}
