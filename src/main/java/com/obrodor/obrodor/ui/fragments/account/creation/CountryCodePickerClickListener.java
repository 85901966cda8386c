/*
 * Shows the fragment's country picker on click, with a listener that writes the chosen dial code
 * back into the fragment.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.view.View;

class CountryCodePickerClickListener implements View.OnClickListener {

    final UserInfoFragment fragment;

    CountryCodePickerClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The picker is skipped while it is already added, so repeated clicks show it only once.
        if (!fragment.countryPicker.isAdded()) {
            fragment.countryPicker.setListener(new CountryCodeSelectedListener(this));
            fragment.countryPicker.show(fragment.getActivity().getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
        }
    }
}
