/*
 * Carries a status plus either an expiration time and a maximum distance, or a text message,
 * depending on which constructor built it.
 */
package com.obrodor.obrodor.ui.events;

public class AboutEvent extends BaseEvent {

    public int status;
    public float expirationTime;
    public float maxDistance;
    public String message;

    public AboutEvent(int status, float expirationTime, float maxDistance) {
        this.status = status;
        this.expirationTime = expirationTime;
        this.maxDistance = maxDistance;
    }

    /**
     * Leaves both floats at 0.
     */
    public AboutEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

}
