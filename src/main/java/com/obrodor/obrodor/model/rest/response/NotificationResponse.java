/*
 * Gson wrapper for a paged notifications reply; the field is package-visible, and getResults hands
 * back that same list, so callers should test it for null and for emptiness before use.
 */
package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.Notification;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of notifications from the "results" array. It is null, not empty, when the key is missing.
 */
public class NotificationResponse {
    @SerializedName( value = "results" )
    ArrayList<Notification> results;

    public ArrayList<Notification> getResults() {
        return results;
    }
}
