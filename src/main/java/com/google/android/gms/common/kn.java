/*
 * Holds a package-visible array of two StringCodec entries, built once when the class is
 * initialized.
 */
package com.google.android.gms.common;

final class kn {
    static final StringCodec[] certificates = new StringCodec[] {
            new ko(StringCodec.toBytes("")),
            new kp(StringCodec.toBytes(""))
    };
}
