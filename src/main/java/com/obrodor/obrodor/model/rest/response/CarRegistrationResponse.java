/*
 * Unwraps the car_registration object of a server response into a CarRegistration; a missing key
 * leaves the field null.
 */
package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.CarRegistration;
import com.google.gson.annotations.SerializedName;

public class CarRegistrationResponse {
    @SerializedName( value = "car_registration" )
    CarRegistration carRegistration;

    public CarRegistration getCarRegistration() {
        return carRegistration;
    }

    public void setCarRegistration(CarRegistration carRegistration) {
        this.carRegistration = carRegistration;
    }
}
