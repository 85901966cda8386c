package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.AboutEvent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

/**
 * Reads the marker settings from the config response, falling back to defaults for whatever can't
 * be parsed.
 */
class FetchConfigCallback extends g.n<Response> {

    final FetcherService service;
    final b.a.a.c_2 eventBus;

    FetchConfigCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
        // An error reports status 2 with an empty string instead of settings.
        eventBus.d(new AboutEvent(2, ""));
    }

    @Override
    public void a(Response response) {
        // These defaults stand when the body can't be read or parsed: 300 seconds (5 * 60) and 500
        // meters.
        float markerLifeDuration = 5 * 60, markerReportingMaxDistance = 500;

        try {
            JSONObject json = new JSONObject(service.readStream(response.getBody().in()));
            json = json.getJSONObject("config");

            // If only the second key is missing, this first value has already been read and is
            // kept.
            markerLifeDuration = (float) json.getDouble("marker.life.duration.in.seconds");
            markerReportingMaxDistance = (float) json.getDouble("marker.reporting.max.distance" +
                    ".in.meters");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        eventBus.d(new AboutEvent(1, markerLifeDuration, markerReportingMaxDistance));
    }
}
