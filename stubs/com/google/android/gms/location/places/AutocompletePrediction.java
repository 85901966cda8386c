/* Stand-in for Google Play services places, not the real library: the class comment says what it does instead. */
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

/**
 * Stand-in for Google Play services places' AutocompletePrediction (not the real library): one
 * address the platform Geocoder found for a query. The full text is the address lines joined with
 * ", "; the primary text is the part before the first ", " and the secondary text the rest. The
 * given style marks where the query's text appears (ignoring case); a null style gives plain text.
 */
public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;
    private final String query;

    AutocompletePrediction(String placeId, String fullText, String query) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getFullText(CharacterStyle style) {
        return styled(fullText, style);
    }

    public CharSequence getPrimaryText(CharacterStyle style) {
        int comma = fullText.indexOf(", ");
        return styled(comma < 0 ? fullText : fullText.substring(0, comma), style);
    }

    public CharSequence getSecondaryText(CharacterStyle style) {
        int comma = fullText.indexOf(", ");
        return styled(comma < 0 ? "" : fullText.substring(comma + 2), style);
    }

    private CharSequence styled(String text, CharacterStyle style) {
        if (style == null || query.isEmpty()) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        for (int at = lowerText.indexOf(lowerQuery); at >= 0; at = lowerText.indexOf(lowerQuery, at + lowerQuery.length())) {
            spannable.setSpan(CharacterStyle.wrap(style), at, at + lowerQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
