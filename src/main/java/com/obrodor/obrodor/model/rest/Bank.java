/*
 * Holds one uploaded document's data as Gson maps it from JSON: icon, url and thumbnail strings
 * plus a nested Status object. The getters return the stored values as they are, and the setters
 * replace them without any check.
 */
package com.obrodor.obrodor.model.rest;

import com.google.gson.annotations.SerializedName;

public class Bank {
    @SerializedName("icon")
    private String icon;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Stays null when the JSON has no status key, so callers of getStatus must handle null.
     */
    @SerializedName("status")
    private Status status;

    /**
     * The no-argument constructor leaves all four fields null until Gson or the setters fill them.
     */
    public Bank() {

    }

    public String getIcon() {
        return icon;
    }

    public Status getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
