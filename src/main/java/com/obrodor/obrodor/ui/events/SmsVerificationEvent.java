/*
 * Carries only a status code, set by its single constructor.
 */
package com.obrodor.obrodor.ui.events;

public class SmsVerificationEvent extends BaseEvent {

    public int status;

    public SmsVerificationEvent(int status) {
        this.status = status;
    }

}
