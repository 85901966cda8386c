/*
 * Gson wrapper for a paged bookings reply; getResults returns the field's own list, so a caller
 * that changes it changes the response. MissedSharedBookingsSubscriber checks for both null and
 * empty.
 */
package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.Booking;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of bookings from the "results" array. It is null, not empty, when the key is missing.
 */
public class BookingResponse {
    @SerializedName( value = "results" )
    ArrayList<Booking> results;

    public ArrayList<Booking> getResults() {
        return results;
    }
}
