/*
 * Opens the activity's shared country code picker, first pointing its selection callback at
 * CountryCodeSelectedListener, which fills the country code field.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

class CountryCodePickerClickListener implements View.OnClickListener {

    final BookingMakeActivity activity;

    CountryCodePickerClickListener(BookingMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Skips showing again while the picker is already attached, so repeated taps don't add the
        // same fragment twice.
        if (!activity.countryCodePicker.isAdded()) {
            activity.countryCodePicker.setListener(new CountryCodeSelectedListener(this));
            activity.countryCodePicker.show(activity.getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
        }
    }
}
