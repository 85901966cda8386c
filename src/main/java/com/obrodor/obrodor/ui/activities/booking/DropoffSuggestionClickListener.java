/*
 * Destination counterpart of the pickup suggestion listener: takes the tapped prediction from the
 * destination adapter and resolves it off the main thread through DropoffPlaceResolver.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.location.places.AutocompletePrediction;

class DropoffSuggestionClickListener implements AdapterView.OnItemClickListener {

    final BookingMakeActivity activity;

    DropoffSuggestionClickListener(BookingMakeActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback when a destination suggestion is clicked on, so that we can retrieve informations.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final AutocompletePrediction prediction = activity.destinationAdapter.getPrediction(position);
        // The activity is passed as the task's context; no completion callback is supplied, so
        // results arrive only through the activity fields.
        com.nanotasks.Tasks.executeInBackground(activity, new DropoffPlaceResolver(this, prediction), null);
    }
}
