/*
 * Receives the picked country from the picker that CountryCodePickerClickListener opens, and
 * reaches the activity through that listener's activity field.
 */
package com.obrodor.obrodor.ui.activities.auth;

class CountryPickedListener implements com.country.picker.CountryPickerListener {
    final CountryCodePickerClickListener clickListener;

    CountryPickedListener(CountryCodePickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSelectCountry(String name, String code, String dialCode) {
        // Only the dial code goes into the field; name and code are ignored, and the picker is
        // then closed.
        this.clickListener.activity.editTextCountryCode.setText(dialCode);
        this.clickListener.activity.countryPicker.dismiss();
    }
}
