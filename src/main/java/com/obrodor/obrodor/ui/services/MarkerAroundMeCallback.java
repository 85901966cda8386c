/*
 * Parses the raw response for markers around the user into RestMarker objects and posts them in a
 * sticky MarkerAroundMeEvent. Each entry of the "results" array becomes a marker with a location.
 * An embedded user detail is decoded with the service's Gson. A JSON or IO failure posts no
 * partial list.
 */
package com.obrodor.obrodor.ui.services;

import android.text.TextUtils;

import com.obrodor.obrodor.model.rest.RestLocation;
import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.MarkerAroundMeEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

class MarkerAroundMeCallback extends rx.Subscriber<Response> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    MarkerAroundMeCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        eventBus.postSticky(new MarkerAroundMeEvent(BaseEvent.STATUS_FAILURE, ""));
    }

    @Override
    public void onNext(Response response) {
        // Filled in server order; an empty "results" array posts a success event with an empty
        // list.
        List<RestMarker> markers = new ArrayList<>();
        try {
            // Any JSON or IO error ends the loop and is reported as onError does.
            JSONArray array = new JSONObject(service.readStream(response.getBody().in())).getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                JSONObject aSavedMarker = array.getJSONObject(i);
                // getJSONObject, getString and getInt throw on missing keys, so one malformed
                // entry fails the whole response. Only "comments" uses optString, which defaults
                // to an empty string.
                JSONObject locationObject = aSavedMarker.getJSONObject("location");
                RestLocation location = new RestLocation();
                location.setType(locationObject.getString("type"));
                // Example: coordinates [30.5, 50.4] are stored as {50.4, 30.5}.
                JSONArray coordinateArrays = locationObject.getJSONArray("coordinates");
                // The server sends the pair in the opposite order to the one stored here
                location.setCoordinates(new double[] {
                        coordinateArrays.getDouble(1), coordinateArrays.getDouble(0)
                });
                RestMarker marker = new RestMarker();
                marker.setId(aSavedMarker.getInt("id"));
                marker.setExpiration(aSavedMarker.getString("expiration"));
                marker.setCreatedBy(aSavedMarker.getString("created_by"));
                marker.setMarkerType(aSavedMarker.getString("marker_type"));
                marker.setComments(aSavedMarker.optString("comments"));
                marker.setLocation(location);
                // The detail text is decoded into a User; an empty value leaves the marker's user
                // detail unset.
                final String userDetail = aSavedMarker.getString("detail");
                if (!TextUtils.isEmpty(userDetail))
                    marker.setUserDetail(service.gson.fromJson(userDetail, User.class));
                markers.add(marker);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // onError is called directly, so the failure event is posted from within onNext.
            onError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        eventBus.postSticky(new MarkerAroundMeEvent(BaseEvent.STATUS_SUCCESS, markers));
    }
}
