/*
 * Static two-entry StringCodec table, holding an is and an it in that order.
 */
package com.google.android.gms.common;

final class ir {

    static final StringCodec[] certificates = {
            new is(StringCodec.toBytes("")),
            new it(StringCodec.toBytes("")),
    };
}
