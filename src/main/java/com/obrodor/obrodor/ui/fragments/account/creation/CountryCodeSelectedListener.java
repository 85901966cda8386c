/*
 * Takes the picked country, writes only its dial code into the fragment's country code field and
 * closes the picker; the name and code arguments are ignored.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

class CountryCodeSelectedListener implements com.country.picker.CountryPickerListener {

    final CountryCodePickerClickListener parent;

    CountryCodeSelectedListener(CountryCodePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSelectCountry(String name, String code, String dialCode) {
        parent.fragment.editTextCountryCode.setText(dialCode);
        parent.fragment.countryPicker.dismiss();
    }
}
