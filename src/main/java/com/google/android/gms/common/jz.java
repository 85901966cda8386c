/*
 * Holds a package-visible array of two StringCodec entries, built once when the class is
 * initialized.
 */
package com.google.android.gms.common;

final class jz {
    static final StringCodec[] certificates = new StringCodec[] {
            new ka(StringCodec.toBytes("")),
            new kb(StringCodec.toBytes(""))
    };
}
