package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.SosMarkerCreatedEvent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

/**
 * Turns the raw create response into a SosMarkerCreatedEvent that carries the detail given here
 * and the id read from the body.
 */
class SosMarkerCreateCallback extends g.n<Response> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;
    final String detail;

    SosMarkerCreateCallback(FetcherService service, b.a.a.c_2 eventBus, String detail) {
        this.service = service;
        this.eventBus = eventBus;
        this.detail = detail;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable throwable) {
        eventBus.d(new SosMarkerCreatedEvent(2, ""));
    }

    @Override
    public void a(Response response) {
        int markerId;
        try {
            // A body that cannot be read or has no "id" gives id -1, yet the event still has
            // status 1.
            markerId = new JSONObject(service.readStream(response.getBody().in())).getInt("id");
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            markerId = -1;
        }
        eventBus.d(new SosMarkerCreatedEvent(1, detail, markerId));
    }
}
