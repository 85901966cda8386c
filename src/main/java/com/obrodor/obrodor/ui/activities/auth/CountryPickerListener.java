package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

class CountryPickerListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    CountryPickerListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!this.activity.countryPicker.isAdded()) {
            this.activity.countryPicker.setListener(new CountryPickerResultListener(this));
            this.activity.countryPicker.show(this.activity.getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
        }
    }
}
