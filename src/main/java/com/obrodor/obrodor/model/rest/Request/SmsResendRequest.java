/*
 * Write-only body: one field set through its setter, with no getter or annotation.
 */
package com.obrodor.obrodor.model.rest.Request;

/**
 * Body of the resend-code request: the registration token of the account being created.
 */
public class SmsResendRequest {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
