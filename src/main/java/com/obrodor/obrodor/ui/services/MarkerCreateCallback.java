/*
 * Reports the outcome of creating a marker as a sticky MarkerCreateEvent. The event carries the
 * caller's markerId and the numeric id parsed from the JSON response body.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.MarkerCreateEvent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

class MarkerCreateCallback extends rx.Subscriber<Response> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;
    /**
     * This id is echoed in every event, success or failure, to tie the result to its request.
     */
    final String markerId;

    MarkerCreateCallback(FetcherService service, de.greenrobot.event.EventBus eventBus, String markerId) {
        this.service = service;
        this.eventBus = eventBus;
        this.markerId = markerId;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The error path sends markerId too, so the caller can drop that marker.
        eventBus.postSticky(new MarkerCreateEvent(BaseEvent.STATUS_FAILURE, markerId, -1));
    }

    @Override
    public void onNext(Response response) {
        // -1 means no server id. It stays -1 when the body can't be read or has no integer "id",
        // and the event still reports success.
        int id = -1;
        try {
            JSONObject json = new JSONObject(service.readStream(response.getBody().in()));
            id = json.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        eventBus.postSticky(new MarkerCreateEvent(BaseEvent.STATUS_SUCCESS, markerId, id));
    }
}
