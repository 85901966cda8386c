/*
 * Click handler that dials the phone number of the user attached to the marker in the captured
 * pair.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.utils.PhoneUtils;

class CallUserListener
implements View.OnClickListener {
    final CourseActivity activity;
    final android.support.v4.util.Pair markerPair;

    CallUserListener(CourseActivity courseActivity, android.support.v4.util.Pair markerPair) {
        this.activity = courseActivity;
        this.markerPair = markerPair;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the pair's first element holds a RestMarker.
        String phone = ((RestMarker)this.markerPair.first).getUserDetail().getPhone();
        // A null or empty number skips dialing, since TextUtils.isEmpty treats both alike.
        if (!TextUtils.isEmpty(phone)) {
            try {
                PhoneUtils.dial(this.activity, phone);
            }
            catch (Exception exception) {
                // Any exception from dialing ends the click quietly, with no feedback to the user.
                return;
            }
        }
    }
}
