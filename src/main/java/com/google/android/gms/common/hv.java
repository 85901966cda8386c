/*
 * Holds a two-entry StringCodec array, built once when the class is initialized.
 */
package com.google.android.gms.common;

final class hv {
    static final StringCodec[] certificates = new StringCodec[] {
        new hw(StringCodec.toBytes("")),
        new hx(StringCodec.toBytes(""))
    };
}
