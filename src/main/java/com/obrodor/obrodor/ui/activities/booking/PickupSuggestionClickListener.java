/*
 * Reacts to a tap on a pickup suggestion by taking that prediction from the pickup adapter and
 * handing it to PickupPlaceResolver in the background, since resolving it blocks.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.location.places.AutocompletePrediction;

class PickupSuggestionClickListener implements AdapterView.OnItemClickListener {

    final BookingMakeActivity activity;

    PickupSuggestionClickListener(BookingMakeActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback when a suggestion is clicked on, so that we can retrieve informations.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final AutocompletePrediction prediction = activity.pickupAdapter.getPrediction(position);
        // No completion callback is supplied, so nothing runs on the main thread when resolution
        // ends.
        com.nanotasks.Tasks.executeInBackground(activity, new PickupPlaceResolver(this, prediction), null);
    }
}
