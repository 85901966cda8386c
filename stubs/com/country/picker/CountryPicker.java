/* Stand-in for the country code picker, not the real library: the class comment says what it does instead. */
package com.country.picker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the country code picker (not the real library): a support DialogFragment with the
 * given title, listing every country of {@link Locale#getISOCountries()} that libphonenumber has a
 * dial code for, by its name in the default locale, as "name (+code)", sorted by name. Tapping a
 * row calls the listener's {@link CountryPickerListener#onSelectCountry}; the listener decides
 * whether the dialog closes.
 */
public class CountryPicker extends DialogFragment {

    private static final String ARG_TITLE = "dialogTitle";

    private CountryPickerListener listener;

    public static CountryPicker newInstance(String title) {
        CountryPicker picker = new CountryPicker();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        picker.setArguments(arguments);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setTitle(getArguments().getString(ARG_TITLE));
        }
        final List<Country> countries = countries();
        List<String> rows = new ArrayList<>(countries.size());
        for (Country country : countries) {
            rows.add(country.name + " (" + country.dialCode + ")");
        }
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    Country country = countries.get(position);
                    listener.onSelectCountry(country.name, country.code, country.dialCode);
                }
            }
        });
        return list;
    }

    private static List<Country> countries() {
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            int dialCode = phoneNumbers.getCountryCodeForRegion(code);
            if (dialCode != 0) {
                countries.add(new Country(new Locale("", code).getDisplayCountry(), code, "+" + dialCode));
            }
        }
        final Collator collator = Collator.getInstance();
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country one, Country two) {
                return collator.compare(one.name, two.name);
            }
        });
        return countries;
    }

    private static final class Country {
        final String name;
        final String code;
        final String dialCode;

        Country(String name, String code, String dialCode) {
            this.name = name;
            this.code = code;
            this.dialCode = dialCode;
        }
    }
}
