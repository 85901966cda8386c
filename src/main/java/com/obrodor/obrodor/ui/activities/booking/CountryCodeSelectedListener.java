/*
 * Receives the picked country, writes only its dialling code into the country code field and
 * closes the picker; the name and id are ignored.
 */
package com.obrodor.obrodor.ui.activities.booking;

class CountryCodeSelectedListener implements com.country.picker.CountryPickerListener {

    final CountryCodePickerClickListener owner;

    CountryCodeSelectedListener(CountryCodePickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectCountry(String countryName, String countryId, String countryCode) {
        owner.activity.editTextCountryCode.setText(countryCode);
        owner.activity.countryCodePicker.dismiss();
    }
}
