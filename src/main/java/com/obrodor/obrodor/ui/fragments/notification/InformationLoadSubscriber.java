/*
 * Turns the result of the general notification request into a NotificationLoadEvent tagged as
 * information and posts it on the fragment's event bus, where onEventMainThread handles it. On
 * success the event carries the response's results; on failure the error is logged and the event
 * carries an empty string.
 */
package com.obrodor.obrodor.ui.fragments.notification;

import com.obrodor.obrodor.model.rest.response.NotificationResponse;
import com.obrodor.obrodor.ui.events.NotificationLoadEvent;

import rx.Subscriber;
import timber.log.Timber;

class InformationLoadSubscriber extends Subscriber<NotificationResponse> {

    final NotificationInformationFragment fragment;

    InformationLoadSubscriber(NotificationInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(NotificationResponse response) {
        // status 1 (success), type 2 (information)
        fragment.eventBus.post(new NotificationLoadEvent(NotificationLoadEvent.STATUS_SUCCESS, NotificationLoadEvent.TYPE_INFO, response.getResults()));
    }

    /**
     * The fragment reads no payload from a failure event, so the empty string never reaches its
     * list.
     */
    @Override
    public void onError(Throwable throwable) {
        Timber.e(throwable.toString());
        // status 2 (failure), type 2 (information)
        fragment.eventBus.post(new NotificationLoadEvent(NotificationLoadEvent.STATUS_FAILURE, NotificationLoadEvent.TYPE_INFO, ""));
    }
}
