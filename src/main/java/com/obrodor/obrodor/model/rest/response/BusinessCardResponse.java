package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.BusinessCard;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the "business_card" object. The field stays null when the key is missing.
 */
public class BusinessCardResponse {
    @SerializedName( value = "business_card" )
    BusinessCard businessCard;

    public BusinessCard getBusinessCard() {
        return businessCard;
    }

    public void setBusinessCard(BusinessCard businessCard) {
        this.businessCard = businessCard;
    }
}
