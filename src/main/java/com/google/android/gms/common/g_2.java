/*
 * Holds a fixed two-element StringCodec array, built once when the class initializes.
 */
package com.google.android.gms.common;

final class g_2 {
    static final StringCodec[] certificates = new StringCodec[]{
            new h_2(StringCodec.toBytes("")),
            new i(StringCodec.toBytes("")),
    };
}
