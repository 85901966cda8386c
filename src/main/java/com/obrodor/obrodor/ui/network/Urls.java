/*
 * Holds the backend base address, read once from a system property that defaults to the same host
 * as Constants.
 */
package com.obrodor.obrodor.ui.network;

public class Urls {

    /** The backend; a run points it at another server with -Dobrodor.api.url=... */
    public static final String API = System.getProperty("obrodor.api.url", "https://app.rideshare.example");
}
