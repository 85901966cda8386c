/*
 * Builds one static two-element certificates array of al and am, created when ak initializes.
 */
package com.google.android.gms.common;

final class ak {

    static final StringCodec[] certificates = new StringCodec[] {
        new al(StringCodec.toBytes("")),
        new am(StringCodec.toBytes(""))
    };
}
