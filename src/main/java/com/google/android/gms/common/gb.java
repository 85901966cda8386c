/*
 * Static two-entry StringCodec array, with each entry constructed from StringCodec.toBytes output.
 */
package com.google.android.gms.common;

final class gb {

    static final StringCodec[] certificates = new StringCodec[]{
            new gc(StringCodec.toBytes("")),
            new gd(StringCodec.toBytes(""))
    };

}
