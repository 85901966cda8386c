/*
 * Holds a package-visible array of two StringCodec entries, built once when the class is
 * initialized.
 */
package com.google.android.gms.common;

final class kk {
    static final StringCodec[] certificates = new StringCodec[] {
            new kl(StringCodec.toBytes("")),
            new km(StringCodec.toBytes(""))
    };
}
