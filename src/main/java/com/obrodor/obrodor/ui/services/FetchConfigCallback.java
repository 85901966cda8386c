/*
 * Reads the configuration response and saves the marker lifetime and reporting distance in the
 * local repository. It then posts a sticky AboutEvent with both values. A failed request posts
 * only a failure AboutEvent and saves nothing.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.ui.events.AboutEvent;
import com.obrodor.obrodor.ui.events.BaseEvent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

class FetchConfigCallback extends rx.Subscriber<Response> {

    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    FetchConfigCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The failure event passes an empty string where the two values would go.
        eventBus.postSticky(new AboutEvent(BaseEvent.STATUS_FAILURE, ""));
    }

    @Override
    public void onNext(Response response) {
        // The defaults are 5 * 60 = 300 seconds and 500 meters. They are kept whenever reading or
        // parsing fails.
        float markerLifeDuration = 5 * 60, markerReportingMaxDistance = 500;

        try {
            JSONObject json = new JSONObject(service.readStream(response.getBody().in()));
            // Both keys are read from the nested "config" object, not from the top level of the
            // body.
            json = json.getJSONObject("config");

            markerLifeDuration = (float) json.getDouble("marker.life.duration.in.seconds");
            // If the first key parses but this one is missing, the lifetime keeps its parsed value
            // and the distance stays at 500.
            markerReportingMaxDistance = (float) json.getDouble("marker.reporting.max.distance" +
                    ".in.meters");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs even after a caught exception, so the defaults are saved and the event still
        // reports success.
        service.localRepository.setCourseExpirationTime(markerLifeDuration);
        service.localRepository.setCourseMaxDistanceAction(markerReportingMaxDistance);
        eventBus.postSticky(new AboutEvent(BaseEvent.STATUS_SUCCESS, markerLifeDuration, markerReportingMaxDistance));
    }
}
