/*
 * Holds a distress marker parsed by Gson from the server's JSON. It mirrors the keys of RestMarker
 * but has no status field, no Parcelable support and no declared constructor, so unset fields stay
 * null and id stays 0.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class SosRestMarker {
    @SerializedName( value = "id" )
    private int id;
    /**
     * Location is a nested object and stays null when its key is missing from the JSON.
     */
    @SerializedName( value = "location" )
    private RestLocation location;
    @SerializedName( value = "comments" )
    private String comments;
    @SerializedName( value = "marker_type" )
    private String markerType;
    @SerializedName( value = "createdBy" )
    private String createdBy;
    @SerializedName( value = "expiration" )
    private String expiration;
    /**
     * With no SerializedName, Gson reads and writes this field under the key temporaryId.
     */
    private String temporaryId;
    /**
     * Filled from the nested "detail" object, which is parsed as a User.
     */
    @SerializedName( value = "detail" )
    private User userDetail;

    public String getComments() {
        return comments;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getId() {
        return id;
    }

    public RestLocation getLocation() {
        return location;
    }

    public String getMarkerType() {
        return markerType;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public User getUserDetail() {
        return userDetail;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(RestLocation location) {
        this.location = location;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public void setUserDetail(User userDetail) {
        this.userDetail = userDetail;
    }
}
