/*
 * Holds a two-entry StringCodec array, built once when the class is initialized.
 */
package com.google.android.gms.common;

final class hy {
    static final StringCodec[] certificates = new StringCodec[] {
        new hz(StringCodec.toBytes("")),
        new ia(StringCodec.toBytes(""))
    };
}
