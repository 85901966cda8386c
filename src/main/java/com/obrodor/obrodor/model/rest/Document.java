/*
 * Groups a user's five uploaded documents under the JSON keys avatar, car_registration,
 * parking_authorization, bank_details and business_card. Each document is its own object with
 * icon, url, thumbnail and status. Any document missing from the JSON stays null, so callers must
 * check the result of each getter before using it. The three string constants are not used
 * anywhere in this class.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class Document {

    /**
     * Named document states, public so other code can compare status text with them. Nothing in
     * this class compares against them.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_INVALIDATED = "invalidated";
    public static final String STATUS_VALIDATED = "validated";

    /**
     * The avatar key reuses the ProfilePicture type, which has the same four-field shape as the
     * other documents.
     */
    @SerializedName("avatar")
    private ProfilePicture avatar;
    @SerializedName("car_registration")
    private CarRegistration carRegistration;
    @SerializedName("parking_authorization")
    private ParkingAuthorization parkingAuthorization;
    /**
     * The bank_details key maps to the Bank type, so the getter and setter for this field use the
     * name bankDetails.
     */
    @SerializedName("bank_details")
    private Bank bankDetails;
    @SerializedName("business_card")
    private BusinessCard businessCard;

    public Document() {

    }

    public ProfilePicture getAvatar() {
        return avatar;
    }

    public Bank getBankDetails() {
        return bankDetails;
    }

    public BusinessCard getBusinessCard() {
        return businessCard;
    }

    public CarRegistration getCarRegistration() {
        return carRegistration;
    }

    public ParkingAuthorization getParkingAuthorization() {
        return parkingAuthorization;
    }

    public void setAvatar(ProfilePicture avatar) {
        this.avatar = avatar;
    }

    public void setBankDetails(Bank bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setBusinessCard(BusinessCard businessCard) {
        this.businessCard = businessCard;
    }

    public void setCarRegistration(CarRegistration carRegistration) {
        this.carRegistration = carRegistration;
    }

    public void setParkingAuthorization(ParkingAuthorization parkingAuthorization) {
        this.parkingAuthorization = parkingAuthorization;
    }
}
