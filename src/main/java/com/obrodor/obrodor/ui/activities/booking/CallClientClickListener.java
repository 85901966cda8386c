/*
 * Handles a tap that calls the phone number stored on a booking. It first checks the number, then
 * either places the call through BookingViewActivity.callNumber when CALL_PHONE is held, or asks
 * for the permission and makes no call on this tap. Unlike CallUserClickListener, it reads the
 * phone from the Booking itself rather than from a User, and its request code is fixed rather than
 * passed in.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.utils.PhoneUtils;

class CallClientClickListener implements View.OnClickListener {

    final BookingViewActivity activity;
    /**
     * getPhone() is read on every tap, so the number checked and dialled is whatever this booking
     * holds at that moment.
     */
    final Booking booking;

    CallClientClickListener(BookingViewActivity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        // An empty or non-matching phone makes the tap do nothing, with no message shown.
        if (!TextUtils.isEmpty(booking.getPhone()) && PhoneUtils.isValidPhoneNumber(booking.getPhone())) {
            // Any result other than PERMISSION_GRANTED takes the request path. After a refusal the
            // Snackbar explains the request, which is made again. Request code 1 identifies this
            // request when the result comes back.
            if (android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Permission to access the phone is missing. Request it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                    // Use Snackbar to display the request.
                    Snackbar.make(activity.findViewById(android.R.id.content), R.string.permission_call, Snackbar.LENGTH_LONG).show();
                    // This request is made right after the Snackbar is shown, so the explanation
                    // appears while the system permission dialog is raised.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // Request the permission. The result will be received in onRequestPermissionResult().
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            } else {
                // Phone permission is granted. Make call.
                activity.callNumber(booking.getPhone());
            }
        }
    }
}
