/* Stand-in for Google Play services base, not the real library: the class comment says what it does instead. */
package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' ConnectionResult (not the real library): the reason a
 * connection failed. The stand-in GoogleApiClient always connects, so it never makes one; the app
 * only names the type in its OnConnectionFailedListener.
 */
public final class ConnectionResult {

    /**
     * Unlike the real class, none can be made.
     */
    private ConnectionResult() {
    }
}
