/*
 * Places a phone call to a User from the booking screen. A tap checks that the user's phone is
 * non-empty and passes PhoneUtils.isValidPhoneNumber. It then calls the number through
 * BookingViewActivity.callNumber if CALL_PHONE is already granted, or requests that permission
 * with this listener's request code. Subclasses such as CallAuthorClickListener change only the
 * request code.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.utils.PhoneUtils;

/**
 * Calls the given user, by default the booking's driver: request code 3 identifies that request
 * when the permission result comes back.
 */
class CallUserClickListener implements View.OnClickListener {

    final BookingViewActivity activity;
    final User user;
    /**
     * Passed unchanged to requestPermissions, so the permission result can be matched to this
     * listener's kind of call.
     */
    final int requestCode;

    CallUserClickListener(BookingViewActivity activity, User user) {
        this(activity, user, 3);
    }

    CallUserClickListener(BookingViewActivity activity, User user, int requestCode) {
        this.activity = activity;
        this.user = user;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        // An empty or invalid number makes the tap do nothing, with no message shown.
        if (!TextUtils.isEmpty(user.getPhone()) && PhoneUtils.isValidPhoneNumber(user.getPhone())) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                    Snackbar.make(activity.findViewById(android.R.id.content), R.string.permission_call, Snackbar.LENGTH_LONG).show();
                    // Both branches make the same request. The rationale branch only shows the
                    // Snackbar first.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, requestCode);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, requestCode);
                }
            } else {
                activity.callNumber(user.getPhone());
            }
        }
    }
}
