/* Stand-in for Google Play services base, not the real library: the class comment says what it does instead. */
package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Result (not the real library): what a PendingResult gives,
 * with its status.
 */
public interface Result {

    Status getStatus();
}
