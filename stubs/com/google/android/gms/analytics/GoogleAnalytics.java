/* Stand-in for Google Play services analytics, not the real library: the class comment says what it does instead. */
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Play services' GoogleAnalytics (not the real library): one per process; it
 * makes trackers that keep their hits on the device and send nothing anywhere.
 */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
