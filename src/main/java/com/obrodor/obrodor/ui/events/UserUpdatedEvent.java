package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.User;

/**
 * Pairs a status code with a user, both set by one constructor.
 */
public class UserUpdatedEvent extends BaseEvent {

    public int status;
    public User user;

    public UserUpdatedEvent (int status, User user) {
        this.status = status;
        this.user = user;
    }

}
