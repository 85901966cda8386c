/*
 * Holds a user account as exchanged with the server through Gson, with each JSON key given by
 * SerializedName, including the nested avatar, car and documents objects. Status is kept as a raw
 * string; the STATUS_ constants list known values, but nothing here checks the field against them.
 * getFullName is the only accessor that computes a value.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class User {

    public static final String STATUS_TESTING = "testing";
    public static final String STATUS_EXPIRED = "expired";

    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_DOC_REQUIRED = "doc-required";

    @SerializedName( value = "email" )
    private String email;
    @SerializedName( value = "phone" )
    private String phone;
    @SerializedName( value = "first_name" )
    private String firstName;
    @SerializedName( value = "last_name" )
    private String lastName;
    @SerializedName( value = "id" )
    private String id;
    @SerializedName( value = "password" )
    private String password;
    /**
     * The field is named referral but maps to the sponsor_code key.
     */
    @SerializedName( value = "sponsor_code" )
    private String referral;
    /**
     * The avatar key is read into a ProfilePicture, the same type that ProfilePictureResponse
     * wraps.
     */
    @SerializedName( value = "avatar" )
    private ProfilePicture profilePicture;
    @SerializedName( value = "car" )
    private Car car;
    @SerializedName( value = "registration_token" )
    private String registrationToken;
    @SerializedName( value = "status" )
    private String status;
    /**
     * The documents key fills a single Document, not a list.
     */
    @SerializedName( value = "documents" )
    private Document document;


    public Car getCar() {
        return car;
    }

    public Document getDocument() {
        return document;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns null unless both names are non-null, so a user with only a first name gets null.
     * Empty strings still count, so firstName "X" with lastName "Y" gives "X Y", while "" with "Y"
     * gives " Y".
     */
    public String getFullName() {
        if( firstName == null || lastName == null ) return null;
        else return firstName + " " + lastName;
    }

    /**
     * The id is a String here, while the marker classes use an int id.
     */
    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public ProfilePicture getProfilePicture() {
        return profilePicture;
    }

    public String getReferral() {
        return referral;
    }

    public String getRegistrationToken() {
        return registrationToken;
    }

    public String getStatus() {
        return status;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfilePicture(ProfilePicture profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
