/* Stand-in for Google Play services gcm, not the real library: the class comment says what it does instead. */
package com.google.android.gms.gcm;

/**
 * Stand-in for Google Play services' GoogleCloudMessaging (not the real library): only the scope
 * name a GCM token is asked for with.
 */
public final class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}
