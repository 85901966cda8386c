/*
 * Static one-entry StringCodec table, holding an in built from StringCodec.toBytes output.
 */
package com.google.android.gms.common;

final class im {

    static final StringCodec[] certificates = {
            new in(StringCodec.toBytes("")),
    };
}
