/*
 * Plain Gson model of a vehicle with five string fields, each tied to a JSON key by
 * SerializedName; the setters let the app fill one in before it is sent.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

/**
 * The user's vehicle as mapped by Gson. type is a VehicleTypeView name (standard, business, van).
 */
public class Car {
    @SerializedName("brand")
    private String brand;
    @SerializedName("model")
    private String model;
    @SerializedName("color")
    private String color;
    @SerializedName("type")
    private String type;
    /**
     * The Java name differs from the JSON key, so the annotation alone links parkingNumber to
     * parking_number.
     */
    @SerializedName("parking_number")
    private String parkingNumber;

    public String getBrand() {
        return brand;
    }

    public String getColor() {
        return color;
    }

    public String getModel() {
        return model;
    }

    public String getParkingNumber() {
        return parkingNumber;
    }

    /**
     * Null if the JSON omitted the type key.
     */
    public String getType() {
        return type;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setParkingNumber(String parkingNumber) {
        this.parkingNumber = parkingNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
