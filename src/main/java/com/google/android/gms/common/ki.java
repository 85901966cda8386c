/*
 * Holds a package-visible array with a single StringCodec entry, built once when the class is
 * initialized.
 */
package com.google.android.gms.common;

final class ki {
    static final StringCodec[] certificates = new StringCodec[] {
            new kj(StringCodec.toBytes(""))
    };
}
