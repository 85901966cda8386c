/*
 * Holds a package-visible array of two StringCodec entries, built once when the class is
 * initialized.
 */
package com.google.android.gms.common;

final class kc {
    static final StringCodec[] certificates = new StringCodec[] {
            new kd(StringCodec.toBytes("")),
            new ke(StringCodec.toBytes(""))
    };
}
