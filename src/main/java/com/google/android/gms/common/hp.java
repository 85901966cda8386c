/*
 * Holds one shared static array of two entries, an hq and an hr, each built from
 * StringCodec.toBytes output.
 */
package com.google.android.gms.common;

final class hp {
    static final StringCodec[] certificates = new StringCodec[]{
            new hq(StringCodec.toBytes("")),
            new hr(StringCodec.toBytes(""))
    };
}
