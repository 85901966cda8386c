/*
 * Carries one booking as Gson maps it from JSON. It holds departure and arrival addresses with
 * RestLocation points, the author and driver as User objects, client details, a raw status string
 * and a nested BookingRating. The is* status checks compare the status string against the
 * constants below. isAuthor and isDriver compare a caller-supplied user id with the id of the
 * nested user. Every value is stored exactly as received, with no parsing of times or flags.
 */
package com.obrodor.obrodor.model.rest;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Booking {

    /**
     * Named origin values. Nothing in this class compares origin against them, so callers must
     * compare the result of getOrigin themselves.
     */
    public static final String ORIGIN_TAXI = "taxi";
    public static final String ORIGIN_TAXI_SHARING = "taxi_sharing";

    /**
     * Status values matched by the is* checks. The comparisons are case-sensitive, so a status of
     * "Finished" matches none of them.
     */
    public static final String STATUS_FINISHED = "finished";
    public static final String STATUS_CANCELED = "canceled";
    /**
     * Both spellings are kept because isCancelled treats "canceled" and "cancelled" as the same
     * state.
     */
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_ACCEPTED = "accepted";
    public static final String STATUS_SHARED = "shared";

    @SerializedName("arrival_address")
    private String arrivalAddress;
    @SerializedName("arrival_location")
    private RestLocation arrivalLocation;
    @SerializedName("author")
    private User author;
    @SerializedName("car_type")
    private String carType;
    @SerializedName("client_name")
    private String clientName;
    @SerializedName("comments")
    private String comments;
    @SerializedName("departure_address")
    private String departureAddress;
    @SerializedName("departure_location")
    private RestLocation departureLocation;
    /**
     * Kept as the raw JSON string. Nothing here parses it, so any date format is left to callers.
     */
    @SerializedName("departure_time")
    private String departureTime;
    @SerializedName("driver")
    private User driver;
    @SerializedName("id")
    private String id;
    /**
     * Held as a string, not a boolean, exactly as it arrives in the JSON.
     */
    @SerializedName("regulated")
    private String regulated;
    @SerializedName("status")
    private String status;
    @SerializedName("origin")
    private String origin;
    @SerializedName("phone")
    private String phone;
    /**
     * Null when the JSON has no rating object, so check the result of getBookingRating before
     * calling its methods.
     */
    @SerializedName("rating")
    private BookingRating bookingRating;

    public String getArrivalAddress() {
        return arrivalAddress;
    }

    public RestLocation getArrivalLocation() {
        return arrivalLocation;
    }

    public User getAuthor() {
        return author;
    }

    public BookingRating getBookingRating() {
        return bookingRating;
    }

    public String getCarType() {
        return carType;
    }

    public String getClientName() {
        return clientName;
    }

    public String getComments() {
        return comments;
    }

    public String getDepartureAddress() {
        return departureAddress;
    }

    public RestLocation getDepartureLocation() {
        return departureLocation;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public User getDriver() {
        return driver;
    }

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegulated() {
        return regulated;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns false for a null or empty status, and true only when the status equals "accepted"
     * exactly.
     */
    public boolean isAccepted() {
        return !TextUtils.isEmpty(status) && STATUS_ACCEPTED.equals(status);
    }

    /**
     * Returns false when there is no author, when the author has no id, or when the ids differ. A
     * null userId also gives false, because equals(null) is false.
     */
    public boolean isAuthor(String userId) {
        return author != null && author.getId() != null && author.getId().equals(userId);
    }

    /**
     * Returns true for either spelling. For example, "canceled" gives true, but "Cancelled" gives
     * false because the match is case-sensitive.
     */
    public boolean isCancelled() {
        return !TextUtils.isEmpty(status) && (STATUS_CANCELED.equals(status) || STATUS_CANCELLED.equals(status));
    }

    /**
     * Works like isAuthor but checks the driver. With no driver assigned, it returns false for any
     * userId.
     */
    public boolean isDriver(String userId) {
        return driver != null && driver.getId() != null && driver.getId().equals(userId);
    }

    public boolean isFinished() {
        return !TextUtils.isEmpty(status) && STATUS_FINISHED.equals(status);
    }

    public boolean isShared() {
        return !TextUtils.isEmpty(status) && STATUS_SHARED.equals(status);
    }

    public void setArrivalAddress(String arrivalAddress) {
        this.arrivalAddress = arrivalAddress;
    }

    public void setArrivalLocation(RestLocation arrivalLocation) {
        this.arrivalLocation = arrivalLocation;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDepartureAddress(String departureAddress) {
        this.departureAddress = departureAddress;
    }

    public void setDepartureLocation(RestLocation departureLocation) {
        this.departureLocation = departureLocation;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDriver(User driver) {
        this.driver = driver;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegulated(String regulated) {
        this.regulated = regulated;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
