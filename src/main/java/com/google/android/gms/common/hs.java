/*
 * Holds a two-entry StringCodec array, built once when the class is initialized.
 */
package com.google.android.gms.common;

final class hs {
    static final StringCodec[] certificates = new StringCodec[] {
        new ht(StringCodec.toBytes("")),
        new hu(StringCodec.toBytes(""))
    };
}
