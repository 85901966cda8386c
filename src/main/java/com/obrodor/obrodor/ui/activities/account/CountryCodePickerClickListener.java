/*
 * Opens the activity's country picker dialog on a tap and attaches a fresh CountryPickedListener
 * each time, so the chosen dial code is written back to UserInfoActivity.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

class CountryCodePickerClickListener implements View.OnClickListener {
    CountryCodePickerClickListener(final UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // While the picker is already added, a second tap does nothing instead of showing it
        // twice.
        if (!this.activity.countryPicker.isAdded()) {
            this.activity.countryPicker.setListener(new CountryPickedListener(this));
            this.activity.countryPicker.show(this.activity.getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
        }
    }

    final UserInfoActivity activity;
}
