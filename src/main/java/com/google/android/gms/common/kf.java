/*
 * Holds a package-visible array of two StringCodec entries, built once when the class is
 * initialized.
 */
package com.google.android.gms.common;

final class kf {
    static final StringCodec[] certificates = new StringCodec[] {
            new kg(StringCodec.toBytes("")),
            new kh(StringCodec.toBytes(""))
    };
}
