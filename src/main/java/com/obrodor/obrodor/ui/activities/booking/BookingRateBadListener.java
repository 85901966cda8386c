/*
 * Click handler on BookingRateActivity for the low rating. It validates the annotation text,
 * checks connectivity, and then passes the Rating's JSON to the activity's submitRating.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Rating;
import com.obrodor.obrodor.ui.utils.NetworkUtils;

/**
 * Submit handler for the low rating (20). Unlike the 60 and 100 handlers, it requires an
 * annotation.
 */
class BookingRateBadListener implements View.OnClickListener {

    final BookingRateActivity activity;

    BookingRateBadListener(BookingRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The error is hidden first, so an earlier error clears once an annotation is entered.
        activity.textViewErrorAnnotation.setVisibility(View.GONE);
        // The annotation check runs before the network check, so an empty annotation shows its
        // error even while offline.
        if (TextUtils.isEmpty(activity.editTextAnnotation.getText())) {
            // Only null or zero-length text ends up here; a single space passes TextUtils.isEmpty
            // and is sent as the annotation. Nothing is submitted on this path.
            activity.textViewErrorAnnotation.setVisibility(View.VISIBLE);
            activity.textViewErrorAnnotation.setText(R.string.rate_ride_bad_needs_annotation);
        } else {

            if (!NetworkUtils.isNetworkAvailable(activity)) {
                // Shown on the activity's content root; the typed annotation stays in the field,
                // so the user can tap again once online.
                Snackbar.make(activity.findViewById(android.R.id.content), R.string.no_network_connection, Snackbar.LENGTH_SHORT).show();
            } else {
                // This is the lowest of the three rating values used: 20, 60 and 100.
                Rating rating = new Rating(20, activity.editTextAnnotation.getText().toString());
                // The JSON string, not the Rating object, is what submitRating receives.
                activity.submitRating(rating.toJson());
            }
        }
    }
}
