/*
 * Write-only body: one field, set through setEmail, with no getter.
 */
package com.obrodor.obrodor.model.rest.Request;

/**
 * Body of the reset-password request. email holds the e-mail address or the phone number.
 */
public class UserResetPasswordRequest {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
