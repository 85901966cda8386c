/*
 * A plain holder for a shown notification's id, title and body. The fields are public and mutable,
 * so receivers read them directly.
 */
package com.obrodor.obrodor.ui.events;

/**
 * Posted when a push message has been shown as a system notification.
 */
public class GcmNotificationEvent {

    public int notificationId;
    public String title;
    public String body;

    public GcmNotificationEvent(int notificationId, String title, String body) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
    }

}
