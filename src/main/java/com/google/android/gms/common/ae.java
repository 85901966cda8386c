/*
 * Builds one static two-element certificates array of af and ag, created when ae initializes.
 */
package com.google.android.gms.common;

final class ae {

    static final StringCodec[] certificates = new StringCodec[] {
        new af(StringCodec.toBytes("")),
        new ag(StringCodec.toBytes(""))
    };
}
