/* Stand-in for Google Play services base, not the real library: the class comment says what it does instead. */
package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Api (not the real library): the name of an API a
 * GoogleApiClient is built with. The stand-in APIs need no connection, so the client only keeps
 * them.
 */
public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
