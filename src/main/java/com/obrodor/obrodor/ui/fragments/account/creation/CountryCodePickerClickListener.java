package com.obrodor.obrodor.ui.fragments.account.creation;

import android.view.View;

class CountryCodePickerClickListener implements View.OnClickListener {

    final UserInfoFragment fragment;

    CountryCodePickerClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Skips showing while the picker is already added, so a double tap cannot add the same
        // dialog fragment twice.
        if (!fragment.countryInfo.isAdded()) {
            fragment.countryInfo.setListener(new CountryCodeSelectedListener(this));
            fragment.countryInfo.show(fragment.getActivity().getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
        }
    }
}
