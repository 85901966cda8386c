/*
 * Carries only a status code, set by its single constructor.
 */
package com.obrodor.obrodor.ui.events;

public class ResetPasswordEvent extends BaseEvent {

    public int status;

    public ResetPasswordEvent(int status) {
        this.status = status;
    }

}
