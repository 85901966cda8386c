/*
 * Write-only Gson body: the token field is set, then serialized under the key token.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

/**
 * A push registration: the GCM token sent to the backend for the signed-in user.
 */
public class Device {
    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
