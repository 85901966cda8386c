/* Stand-in for Google Play services places, not the real library: the class comment says what it does instead. */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * Stand-in for Google Play services places' PlaceBuffer (not the real library): the places of one
 * lookup and the lookup's status.
 */
public final class PlaceBuffer extends DataBuffer<Place> implements Result {

    private final Status status;

    PlaceBuffer(Status status, List<Place> places) {
        super(places);
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
