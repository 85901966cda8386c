/*
 * Makes gaining focus on the date field act like a tap on it, so its click handler runs; losing
 * focus does nothing.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

class DateFieldFocusListener implements View.OnFocusChangeListener {

    final BookingMakeActivity activity;

    DateFieldFocusListener(BookingMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.editTextDateTime.performClick();
        }
    }
}
