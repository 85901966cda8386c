/*
 * Carries a load status, a notification type (bookings 1, info 2), and either a notification list
 * or a message.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Notification;

import java.util.ArrayList;

public class NotificationLoadEvent extends BaseEvent {

    public static final int TYPE_BOOKINGS = 1;
    public static final int TYPE_INFO = 2;

    public int status;
    public int type;
    public ArrayList<Notification> notifications;
    public String message;

    /**
     * Leaves notifications null, so readers must check it before iterating.
     */
    public NotificationLoadEvent(int status, int type, String message) {
        this.status = status;
        this.message = message;
        this.type = type;
    }

    /**
     * Leaves message null.
     */
    public NotificationLoadEvent(int status, int type, ArrayList<Notification> notifications) {
        this.status = status;
        this.type = type;
        this.notifications = notifications;
    }

}
