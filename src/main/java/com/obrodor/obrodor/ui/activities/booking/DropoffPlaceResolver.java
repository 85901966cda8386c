package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.RestLocation;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;

import java.util.concurrent.TimeUnit;

/**
 * Looks up the chosen prediction and stores the destination text and point location on the
 * activity.
 */
class DropoffPlaceResolver implements com.b.b_2 {

    final DropoffSuggestionClickListener owner;
    final AutocompletePrediction prediction;

    DropoffPlaceResolver(DropoffSuggestionClickListener owner, AutocompletePrediction prediction) {
        this.owner = owner;
        this.prediction = prediction;
    }

    /* Resolve place in background */
    public Void resolveDropoffPlace() {
        // The 60-second limit bounds how long this lookup can block.
        final PlaceBuffer placeBuffer = Places.e.a(owner.activity.googleApiClient, prediction.b()).a(60, TimeUnit.SECONDS);
        if (placeBuffer.a().e()) {
            // An empty buffer after a successful status leaves the previous destination values in
            // place.
            if (placeBuffer.c() > 0) {
                final Place place = placeBuffer.b(0);
                owner.activity.destinationText = place.b().toString();
                owner.activity.destinationLocation = new RestLocation();
                owner.activity.destinationLocation.setType("point");
                // Keep the order c().b then c().a, matching PickupPlaceResolver and whatever reads
                // these coordinates.
                owner.activity.destinationLocation.setCoordinates(new double[]{place.c().b, place.c().a});
            }
        }
        // NOTE: Needed to avoid memory leaks
        placeBuffer.b();
        // The buffer release above runs on both the found and empty paths.
        return null;
    }

    @Override
    public Object b() {
        return resolveDropoffPlace();
    }
}
