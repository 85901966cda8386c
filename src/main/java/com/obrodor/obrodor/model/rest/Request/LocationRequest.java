/*
 * Builds the JSON request bodies that send a map point to the server by filling fixed text
 * templates with String.format rather than using a serializer.
 */
package com.obrodor.obrodor.model.rest.Request;

import android.text.TextUtils;

import java.util.Locale;

public class LocationRequest {
    public static String toJson(float lat, float lon) {
        // Locale.ENGLISH keeps the decimal separator a dot, and %f prints six decimals, so lat
        // 48.5 and lon 2.25 give coordinates [2.250000, 48.500000], longitude first.
        return String.format( Locale.ENGLISH, "{\n" +
                "    \"location\": {\n" +
                "      \"type\": \"Point\",\n" +
                "      \"coordinates\": [\n" +
                "        %f,\n" +
                "        %f\n" +
                "      ]\n" +
                "    }\n" +
                "  }", lon, lat );
    }

    public static String toJson(String comments, float lat, float lon) {
        // TextUtils.isEmpty also turns null into an empty string, so the null check below never
        // yields null and the body carries "comments": "".
        if( TextUtils.isEmpty( comments ) ) comments = "";

        // Escape the comment so it stays a single JSON string value
        String escaped = comments == null ? null : comments.replace( "\\", "\\\\" ).replace( "\"", "\\\"" )
                .replace( "\n", "\\n" ).replace( "\r", "\\r" );

        // The coordinate order matches the overload without comments: longitude first, then
        // latitude.
        return String.format( Locale.ENGLISH, "{\n" +
                "    \"location\": {\n" +
                "      \"type\": \"Point\",\n" +
                "      \"coordinates\": [\n" +
                "        %f,\n" +
                "        %f\n" +
                "      ]\n" +
                "    },\n"+
                " \"comments\": \"%s\"   }", lon, lat, escaped );
    }
}
