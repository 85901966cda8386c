package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.RestLocation;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;

import java.util.concurrent.TimeUnit;

/**
 * Looks up the chosen prediction and stores the pickup text and point location on the activity.
 */
class PickupPlaceResolver implements com.b.b_2 {

    final PickupSuggestionClickListener owner;
    final AutocompletePrediction prediction;

    PickupPlaceResolver(PickupSuggestionClickListener owner, AutocompletePrediction prediction) {
        this.owner = owner;
        this.prediction = prediction;
    }

    /* Resolve place in background */
    public Void resolvePickupPlace() {
        // The 60-second limit bounds how long this lookup can block.
        final PlaceBuffer placeBuffer = Places.e.a(owner.activity.googleApiClient, prediction.b()).a(60, TimeUnit.SECONDS);
        // Fields change only on success with at least one place; otherwise the previous pickup
        // values stay.
        if (placeBuffer.a().e() && placeBuffer.c() > 0) {
            final Place place = placeBuffer.b(0);
            owner.activity.pickupText = place.b().toString();
            owner.activity.pickupLocation = new RestLocation();
            owner.activity.pickupLocation.setType("point");
            // Keep the order c().b then c().a in step with whatever reads these coordinates.
            owner.activity.pickupLocation.setCoordinates(new double[]{place.c().b, place.c().a});
        }
        // NOTE: Needed to avoid memory leaks
        placeBuffer.b();
        // The buffer release above runs on both the found and empty paths.
        return null;
    }

    @Override
    public Object b() {
        return resolvePickupPlace();
    }
}
