/*
 * Lets the creator match a marker it holds locally to the server's result. The temporary id passed
 * to the constructor travels unchanged into every event, whether the request succeeds or fails.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.SosMarkerCreatedEvent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

/**
 * Turns the raw create response into a SosMarkerCreatedEvent that carries the temporary id given
 * here and the id read from the body.
 */
class SosMarkerCreateCallback extends rx.Subscriber<Response> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    /**
     * Echoed back unchanged so subscribers can tell which pending marker a result belongs to.
     */
    final String temporaryId;

    SosMarkerCreateCallback(FetcherService service, de.greenrobot.event.EventBus eventBus, String temporaryId) {
        this.service = service;
        this.eventBus = eventBus;
        this.temporaryId = temporaryId;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        eventBus.postSticky(new SosMarkerCreatedEvent(BaseEvent.STATUS_FAILURE, temporaryId, -1));
    }

    @Override
    public void onNext(Response response) {
        int markerId;
        try {
            markerId = new JSONObject(service.readStream(response.getBody().in())).getInt("id");
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            // An unreadable body or one with no id still posts STATUS_SUCCESS, but with -1, the
            // same id that onError sends. Subscribers have to check the id as well as the status.
            markerId = -1;
        }
        eventBus.postSticky(new SosMarkerCreatedEvent(BaseEvent.STATUS_SUCCESS, temporaryId, markerId));
    }
}
