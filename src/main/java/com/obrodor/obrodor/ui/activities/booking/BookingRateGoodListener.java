/*
 * Click handler on BookingRateActivity that submits the top rating with whatever annotation text
 * is in the field, after a connectivity check, by handing the Rating's JSON to submitRating.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Rating;
import com.obrodor.obrodor.ui.utils.NetworkUtils;

/**
 * Submit handler for the full rating (100). No annotation is required, so empty text is sent as it
 * is.
 */
class BookingRateGoodListener implements View.OnClickListener {

    final BookingRateActivity activity;

    BookingRateGoodListener(BookingRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The network is checked before the rating is built, so nothing is submitted while
        // offline.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            Snackbar.make(activity.findViewById(android.R.id.content), R.string.no_network_connection, Snackbar.LENGTH_SHORT).show();
        } else {
            // Reads the same annotation field as the low-rating handler, so any text already typed
            // there is sent with this rating.
            Rating rating = new Rating(100, activity.editTextAnnotation.getText().toString());
            activity.submitRating(rating.toJson());
        }
    }
}
