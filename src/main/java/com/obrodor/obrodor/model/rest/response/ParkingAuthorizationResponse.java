/*
 * Maps the parking_authorization key of a response to a ParkingAuthorization object. The field is
 * package-private, so classes in this package can also set it directly.
 */
package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.ParkingAuthorization;
import com.google.gson.annotations.SerializedName;

public class ParkingAuthorizationResponse {
    @SerializedName( value = "parking_authorization" )
    ParkingAuthorization parkingAuthorization;

    public ParkingAuthorization getParkingAuthorization() {
        return parkingAuthorization;
    }

    public void setParkingAuthorization(ParkingAuthorization parkingAuthorization) {
        this.parkingAuthorization = parkingAuthorization;
    }
}
