/*
 * Builds one static two-element certificates array of ar and as, created when aq initializes.
 */
package com.google.android.gms.common;

final class aq {

    static final StringCodec[] certificates = new StringCodec[] {
        new ar(StringCodec.toBytes("")),
        new as(StringCodec.toBytes(""))
    };
}
