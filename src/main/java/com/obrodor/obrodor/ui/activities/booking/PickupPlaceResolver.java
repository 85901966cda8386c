/*
 * Resolves the selected pickup prediction into a Place with a blocking Places API call, run off
 * the main thread by PickupSuggestionClickListener. It stores the place's address and a point
 * location on the booking form activity.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.RestLocation;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;

import java.util.concurrent.TimeUnit;

class PickupPlaceResolver implements com.nanotasks.BackgroundWork {

    final PickupSuggestionClickListener owner;
    final AutocompletePrediction prediction;

    PickupPlaceResolver(PickupSuggestionClickListener owner, AutocompletePrediction prediction) {
        this.owner = owner;
        this.prediction = prediction;
    }

    /* Resolve place in background */
    public Void resolvePickupPlace() {
        final PlaceBuffer placeBuffer = Places.GeoDataApi.getPlaceById(owner.activity.googleApiClient, prediction.getPlaceId()).await(60, TimeUnit.SECONDS);
        // Needs both a successful status and at least one result; otherwise the earlier pickupText
        // and pickupLocation are kept as they were.
        if (placeBuffer.getStatus().isSuccess() && placeBuffer.getCount() > 0) {
            final Place place = placeBuffer.get(0);
            owner.activity.pickupText = place.getAddress().toString();
            owner.activity.pickupLocation = new RestLocation();
            owner.activity.pickupLocation.setType("point");
            // Longitude first, then latitude, as whatever reads these coordinates expects.
            owner.activity.pickupLocation.setCoordinates(new double[]{place.getLatLng().longitude, place.getLatLng().latitude});
        }
        // NOTE: Needed to avoid memory leaks
        placeBuffer.release();
        // Returns null only to satisfy doInBackground; results travel through the activity fields,
        // not the return value.
        return null;
    }

    @Override
    public Object doInBackground() {
        return resolvePickupPlace();
    }
}
