/*
 * Holds the two rating flags of a booking, which arrive as strings. Each has-been check returns
 * true only for the text "true" in any letter case: "TRUE" gives true, while null, "1" or "yes"
 * give false.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class BookingRating {
    @SerializedName("author_rated_by_driver")
    String ratedByDriver;
    @SerializedName("driver_rated_by_author")
    String ratedByAuthor;

    public boolean hasBeenRatedByAuthor() {
        return ratedByAuthor != null && ratedByAuthor.equalsIgnoreCase("true");
    }

    public boolean hasBeenRatedByDriver() {
        return ratedByDriver != null && ratedByDriver.equalsIgnoreCase("true");
    }

    public void setRatedByAuthor(String ratedByAuthor) {
        this.ratedByAuthor = ratedByAuthor;
    }

    public void setRatedByDriver(String ratedByDriver) {
        this.ratedByDriver = ratedByDriver;
    }
}
