/*
 * Represents one notification from the server. It holds the related booking under the JSON key
 * related_object, a payload with title, body and type, and the sending time as an unparsed string.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class Notification {
    /**
     * Always read as a Booking, whatever type the payload names. Gson fills only the Booking
     * fields whose keys appear in the JSON.
     */
    @SerializedName("related_object")
    private Booking booking;

    @SerializedName("payload")
    private NotificationPayload notificationPayload;

    @SerializedName("sending_time")
    private String sendingTime;

    public Booking getBooking() {
        return booking;
    }

    public NotificationPayload getNotificationPayload() {
        return notificationPayload;
    }

    public String getSendingTime() {
        return sendingTime;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setNotificationPayload(NotificationPayload notificationPayload) {
        this.notificationPayload = notificationPayload;
    }

    public void setSendingTime(String sendingTime) {
        this.sendingTime = sendingTime;
    }
}
