/*
 * Reuses CallUserClickListener's phone check, permission request and call for the booking's
 * author, passing only a different request code to it.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.rest.User;

/**
 * Calls the booking's author. Request code 2 identifies this request when the permission result
 * comes back.
 */
class CallAuthorClickListener extends CallUserClickListener {

    CallAuthorClickListener(BookingViewActivity activity, User user) {
        super(activity, user, 2);
    }
}
