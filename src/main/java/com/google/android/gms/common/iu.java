/*
 * Static two-entry StringCodec table, holding an iv and an iw in that order.
 */
package com.google.android.gms.common;

final class iu {

    static final StringCodec[] certificates = {
            new iv(StringCodec.toBytes("")),
            new iw(StringCodec.toBytes("")),
    };
}
