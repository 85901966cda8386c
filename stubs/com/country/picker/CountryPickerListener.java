/* Stand-in for the country code picker, not the real library: the class comment says what it does instead. */
package com.country.picker;

/**
 * Stand-in for the country code picker's listener (not the real library): told which country was
 * tapped, with its name, ISO 3166 code and dial code (such as "+33").
 */
public interface CountryPickerListener {

    void onSelectCountry(String name, String code, String dialCode);
}
