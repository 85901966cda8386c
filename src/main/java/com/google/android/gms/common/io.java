/*
 * Static two-entry StringCodec table, holding an ip and an iq in that order.
 */
package com.google.android.gms.common;

final class io {

    static final StringCodec[] certificates = {
            new ip(StringCodec.toBytes("")),
            new iq(StringCodec.toBytes("")),
    };
}
