/* Stand-in for Google Play services places, not the real library: the class comment says what it does instead. */
package com.google.android.gms.location.places;

/**
 * Stand-in for Google Play services places' AutocompleteFilter (not the real library). The
 * Geocoder the stand-in asks cannot filter by place type, so no filter can be made; the app
 * passes none (null).
 */
public final class AutocompleteFilter {

    private AutocompleteFilter() {
    }
}
