/*
 * Builds one static two-element certificates array of ao and ap, created when an initializes.
 */
package com.google.android.gms.common;

final class an {

    static final StringCodec[] certificates = new StringCodec[] {
        new ao(StringCodec.toBytes("")),
        new ap(StringCodec.toBytes(""))
    };
}
