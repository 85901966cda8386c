/*
 * Wraps the bank_details object of a response body; the field is null when that key is absent.
 */
package com.obrodor.obrodor.model.rest.response;

import com.obrodor.obrodor.model.rest.Bank;
import com.google.gson.annotations.SerializedName;

public class BankDetailsResponse {
    @SerializedName( value = "bank_details" )
    Bank bankDetails;

    public Bank getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(Bank bankDetails) {
        this.bankDetails = bankDetails;
    }
}
