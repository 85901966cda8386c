/*
 * Click handler on ResetPasswordActivity that opens its country picker dialog, first giving it a
 * CountryPickedListener tied back to this listener.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

class CountryCodePickerClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    CountryCodePickerClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The isAdded check stops a second tap from showing the dialog again while it is already
        // open.
        if (!this.activity.countryPicker.isAdded()) {
            this.activity.countryPicker.setListener(new CountryPickedListener(this));
            this.activity.countryPicker.show(this.activity.getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
        }
    }
}
