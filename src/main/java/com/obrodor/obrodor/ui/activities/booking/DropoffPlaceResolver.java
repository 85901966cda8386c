/*
 * Turns a destination autocomplete prediction into a full place through a blocking Places lookup
 * on a background thread. It then stores the address text and a point location on the booking form
 * activity. DropoffSuggestionClickListener starts it with the chosen prediction. No completion is
 * reported, so the activity's fields simply hold the new values once the work ends.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.RestLocation;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;

import java.util.concurrent.TimeUnit;

class DropoffPlaceResolver implements com.nanotasks.BackgroundWork {

    final DropoffSuggestionClickListener owner;
    final AutocompletePrediction prediction;

    DropoffPlaceResolver(DropoffSuggestionClickListener owner, AutocompletePrediction prediction) {
        this.owner = owner;
        this.prediction = prediction;
    }

    /* Resolve place in background */
    public Void resolveDropoffPlace() {
        // await blocks this worker for up to 60 seconds; a timeout or a failed lookup gives an
        // unsuccessful status and leaves the fields unchanged.
        final PlaceBuffer placeBuffer = Places.GeoDataApi.getPlaceById(owner.activity.googleApiClient, prediction.getPlaceId()).await(60, TimeUnit.SECONDS);
        if (placeBuffer.getStatus().isSuccess()) {
            if (placeBuffer.getCount() > 0) {
                final Place place = placeBuffer.get(0);
                owner.activity.destinationText = place.getAddress().toString();
                // A fresh RestLocation replaces the previous one; a place at latitude 48.85,
                // longitude 2.35 is stored as {2.35, 48.85}.
                owner.activity.destinationLocation = new RestLocation();
                owner.activity.destinationLocation.setType("point");
                // Longitude first, then latitude, as in PickupPlaceResolver and whatever reads
                // these coordinates.
                owner.activity.destinationLocation.setCoordinates(new double[]{place.getLatLng().longitude, place.getLatLng().latitude});
            }
        }
        // NOTE: Needed to avoid memory leaks
        placeBuffer.release();
        return null;
    }

    @Override
    public Object doInBackground() {
        return resolveDropoffPlace();
    }
}
