package com.obrodor.obrodor.ui.fragments.account.creation;

class CountryCodeSelectedListener implements com.d.a.g_2 {

    final CountryCodePickerClickListener parent;

    CountryCodeSelectedListener(CountryCodePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(String name, String code, String dialCode) {
        // Only the dial code is kept and the name and code are ignored. The picker then closes.
        parent.fragment.editTextCountryCode.setText(dialCode);
        parent.fragment.countryInfo.dismiss();
    }
}
