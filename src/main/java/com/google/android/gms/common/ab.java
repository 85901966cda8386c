/*
 * Builds one static two-element certificates array of ac and ad, created when ab initializes.
 */
package com.google.android.gms.common;

final class ab {

    static final StringCodec[] certificates = new StringCodec[] {
        new ac(StringCodec.toBytes("")),
        new ad(StringCodec.toBytes(""))
    };
}
