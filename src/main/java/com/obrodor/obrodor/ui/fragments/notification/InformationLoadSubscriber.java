package com.obrodor.obrodor.ui.fragments.notification;

import com.obrodor.obrodor.model.rest.response.NotificationResponse;
import com.obrodor.obrodor.ui.events.NotificationLoadEvent;

import g.n;
import h.a.a_2;

/**
 * Turns the information request result into a NotificationLoadEvent for the fragment's
 * onEventMainThread.
 */
class InformationLoadSubscriber extends n<NotificationResponse> {

    final NotificationInformationFragment fragment;

    InformationLoadSubscriber(NotificationInformationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Completion posts nothing, since the success or error callback has already reported.
     */
    @Override
    public void a() {
    }

    @Override
    public void a(NotificationResponse response) {
        // status 1 (success), type 2 (information)
        fragment.component.c(new NotificationLoadEvent(1, 2, response.getResults()));
    }

    @Override
    public void a(Throwable throwable) {
        // The failure event carries an empty string instead of results, so notifications may be
        // read only from status 1 events.
        a_2.c(throwable.toString());
        // status 2 (failure), type 2 (information)
        fragment.component.c(new NotificationLoadEvent(2, 2, ""));
    }
}
