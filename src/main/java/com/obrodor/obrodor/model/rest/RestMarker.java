/*
 * Holds one map marker as received from the server through Gson, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order: id, location type, the two coordinates, createdBy, expiration,
 * temporaryId, status. Comments, markerType and userDetail are not written, so a copy rebuilt from
 * a Parcel has them null.
 */
package com.obrodor.obrodor.model.rest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RestMarker implements Parcelable {

    /**
     * These are known values of markerType, but the field itself is a plain string and is not
     * checked against them.
     */
    public static final String MARKER_TYPE_NORMAL = "enduser";
    public static final String MARKER_TYPE_TRAIN = "train";
    public static final String MARKER_TYPE_SOS = "taxi_distress";

    /**
     * Rebuilds markers through the Parcel constructor, so decoding depends on that constructor's
     * read order.
     */
    public static final Creator<RestMarker> CREATOR = new Creator<RestMarker>() {
        @Override
        public RestMarker createFromParcel(Parcel source) {
            return new RestMarker( source );
        }

        @Override
        public RestMarker[] newArray(int size) {
            return new RestMarker[size];
        }
    };

    @SerializedName( value = "id" )
    private int id;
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
     * With no SerializedName, Gson uses the field names temporaryId and status as the keys.
     */
    private String temporaryId;
    private int status;


    @SerializedName( value = "detail" )
    private User userDetail;

    public RestMarker(Parcel in) {
        id = in.readInt();

        // A fresh RestLocation is built because only its type and two coordinates are read back
        // from the Parcel.
        location = new RestLocation();
        location.setType( in.readString() );
        double[] coord = new double[2];
        coord[0] = in.readDouble();
        coord[1] = in.readDouble();
        location.setCoordinates( coord );
        createdBy = in.readString();
        expiration = in.readString();
        temporaryId = in.readString();
        status = in.readInt();
    }

    /**
     * Starts with an empty RestLocation and empty strings rather than nulls, and status 4;
     * comments, markerType and userDetail stay null.
     */
    public RestMarker() {
        id = 0;
        location = new RestLocation();
        createdBy = "";
        expiration = "";
        temporaryId = "";
        status = 4;
    }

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

    public int getStatus() {
        return status;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public void setUserDetail(User userDetail) {
        this.userDetail = userDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt( id );
        // Assumes location is non-null and its coordinates array has at least two entries;
        // otherwise this throws.
        dest.writeString( location.getType() );
        dest.writeDouble( location.getCoordinates()[0] );
        dest.writeDouble( location.getCoordinates()[1] );
        dest.writeString( createdBy );
        dest.writeString( expiration );
        dest.writeString( temporaryId );
        dest.writeInt( status );
    }
}
