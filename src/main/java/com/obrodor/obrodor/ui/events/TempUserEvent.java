/*
 * Wraps one user reference, with no status code.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.User;

public class TempUserEvent {

    public User user;

    public TempUserEvent(User user) {
        this.user = user;
    }

}
