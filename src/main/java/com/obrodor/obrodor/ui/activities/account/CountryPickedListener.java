/*
 * Receives the picker's selection through the click listener that created it, copies only the dial
 * code into the country code field and then closes the picker; name and code are ignored.
 */
package com.obrodor.obrodor.ui.activities.account;

class CountryPickedListener implements com.country.picker.CountryPickerListener {
    CountryPickedListener(final CountryCodePickerClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSelectCountry(final String name, final String code, final String dialCode) {
        this.clickListener.activity.editTextCountryCode.setText(dialCode);
        this.clickListener.activity.countryPicker.dismiss();
    }

    final CountryCodePickerClickListener clickListener;
}
