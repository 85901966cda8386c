package com.obrodor.obrodor.ui.activities.auth;

class CountryPickerResultListener implements com.country.picker.CountryPickerListener {
    final CountryPickerListener pickerListener;

    CountryPickerResultListener(CountryPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public void onSelectCountry(String name, String code, String dialCode) {
        this.pickerListener.activity.editTextCountryCode.setText(dialCode);
        this.pickerListener.activity.countryPicker.dismiss();
    }
}
