/*
 * Wraps one user in a field named createUser, with no status code or message.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.User;

public class UserInfoCompleteEvent {

    public User createUser;

    /**
     * UserInfoComplete event
     *
     * @param createUser with userinfo
     */
    public UserInfoCompleteEvent(User createUser) {
        this.createUser = createUser;
    }

}
