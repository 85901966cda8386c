/* Stand-in for Google Play services places, not the real library: the class comment says what it does instead. */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * Stand-in for Google Play services places' AutocompletePredictionBuffer (not the real library):
 * the predictions of one query and the query's status.
 */
public final class AutocompletePredictionBuffer extends DataBuffer<AutocompletePrediction> implements Result {

    private final Status status;

    AutocompletePredictionBuffer(Status status, List<AutocompletePrediction> predictions) {
        super(predictions);
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
