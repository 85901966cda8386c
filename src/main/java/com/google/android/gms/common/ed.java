/*
 * Holds a two-entry StringCodec array, built once when the class initializes.
 */
package com.google.android.gms.common;

final class ed {
    static final StringCodec[] certificates = {new ee(StringCodec.toBytes("")), new ef(StringCodec.toBytes(""))};
}
