/*
 * Shared static array of two StringCodec entries, created once when the class loads.
 */
package com.google.android.gms.common;

final class gh {

    static final StringCodec[] certificates
            = new StringCodec[]{
            new gi(StringCodec.toBytes("")),
            new gj(StringCodec.toBytes(""))
    };

}
