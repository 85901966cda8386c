/*
 * Holds the text and routing data of a notification: a title and body, a type string under
 * notif_type, and the id and type name of the object it concerns. All five fields are strings
 * copied straight from the JSON, with no validation or parsing.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class NotificationPayload {
    @SerializedName("body")
    private String body;
    /**
     * Mapped from the key notif_type, while the getter and setter use the longer name
     * notificationType.
     */
    @SerializedName("notif_type")
    private String notificationType;
    /**
     * The related object's id and type name as raw strings. Notification holds the full object
     * separately under related_object.
     */
    @SerializedName("related_object_id")
    private String relatedObjectId;
    @SerializedName("related_object_type")
    private String relatedObjectType;
    @SerializedName("title")
    private String title;

    public String getBody() {
        return body;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getRelatedObjectId() {
        return relatedObjectId;
    }

    public String getRelatedObjectType() {
        return relatedObjectType;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setRelatedObjectId(String relatedObjectId) {
        this.relatedObjectId = relatedObjectId;
    }

    public void setRelatedObjectType(String relatedObjectType) {
        this.relatedObjectType = relatedObjectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
