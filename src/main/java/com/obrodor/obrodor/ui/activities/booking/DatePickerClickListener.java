/*
 * Shows the activity's date picker dialog, limited to the calendar's current year and the next,
 * unless that dialog is already attached.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {

    final BookingMakeActivity activity;

    DatePickerClickListener(BookingMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.datePickerDialog.isAdded()) {
            // The range is recomputed on each show: with the activity calendar in year Y, only Y
            // and Y+1 can be picked.
            activity.datePickerDialog.setYearRange(activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.YEAR) + 1);
            activity.datePickerDialog.show(activity.getSupportFragmentManager(), "tag:date:picker");
        }
    }
}
