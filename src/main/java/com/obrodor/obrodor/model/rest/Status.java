/*
 * Read-only Gson model with one field bound to the JSON key name, null if absent.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Validation status of an uploaded document: pending, validated or invalidated.
 */
public class Status {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
