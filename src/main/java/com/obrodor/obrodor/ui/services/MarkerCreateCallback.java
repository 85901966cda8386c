package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.MarkerCreateEvent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

class MarkerCreateCallback extends g.n<Response> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;
    /**
     * Sent back with the result so the caller can tell which marker was created.
     */
    final String markerId;

    MarkerCreateCallback(FetcherService service, b.a.a.c_2 eventBus, String markerId) {
        this.service = service;
        this.eventBus = eventBus;
        this.markerId = markerId;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
        // The error path sends an empty string, not markerId.
        eventBus.d(new MarkerCreateEvent(2, ""));
    }

    @Override
    public void a(Response response) {
        // Stays -1 when the body can't be read or has no integer "id"; status 1 is still posted.
        int id = -1;
        try {
            JSONObject json = new JSONObject(service.readStream(response.getBody().in()));
            id = json.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        eventBus.d(new MarkerCreateEvent(1, markerId, id));
    }
}
