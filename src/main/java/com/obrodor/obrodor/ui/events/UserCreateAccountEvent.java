/*
 * Holds a status with either a user or a message; each constructor leaves the other field null.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.User;

public class UserCreateAccountEvent extends BaseEvent {

    public int status;
    public User user;
    public String message;

    public UserCreateAccountEvent(int status, User user) {
        this. status = status;
        this.user = user;
    }

    public UserCreateAccountEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

}
