/*
 * Listens for check-state changes on a compound button in the booking form and keeps the owning
 * activity, but its callback leaves the new state unused.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.widget.CompoundButton;

class BookingMakeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final BookingMakeActivity activity;

    BookingMakeCheckedChangeListener(
            BookingMakeActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
