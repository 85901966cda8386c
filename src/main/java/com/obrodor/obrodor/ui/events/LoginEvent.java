/*
 * Holds a status with either a user or a message; each constructor nulls the other one.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.User;

public class LoginEvent extends BaseEvent {

    public final int status;
    public final User user;
    public final String message;

    public LoginEvent(int status, User user) {
        this.status = status;
        this.user = user;
        // Final fields need assignment in every constructor, hence explicit null.
        this.message = null;
    }

    public LoginEvent(int status, String message) {
        this.status = status;
        this.message = message;
        this.user = null;
    }

}
