/*
 * Carries only a status code, set by its single constructor.
 */
package com.obrodor.obrodor.ui.events;

public class SmsResendEvent extends BaseEvent {

    public int status;

    public SmsResendEvent(int status) {
        this.status = status;
    }

}
