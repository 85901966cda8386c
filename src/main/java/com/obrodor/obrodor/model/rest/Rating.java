/*
 * Builds the JSON body for rating a booking from a mark and comments, both fixed at construction.
 */
package com.obrodor.obrodor.model.rest;

import org.json.JSONObject;

public class Rating {

    public static final int RATING_NO_RATING = 60;
    public static final int RATING_GOOD = 100;
    public static final int RATING_BAD = 20;

    private final int rating;
    private final String comments;

    public Rating(final int rating, final String comments) {
        this.rating = rating;
        this.comments = comments;
    }

    public String toJson() {
        // Returns null for a negative mark or for null comments. For example, a rating of 100 with
        // comments ok gives {"mark":100,"comments": "ok"}.
        if (rating >= 0 && comments != null) {
            // quote() escapes the comments and wraps them in double quotes
            return "{\"mark\":"+rating+",\"comments\": "+JSONObject.quote(comments)+"}";
        } else {
            return null;
        }
    }
}
