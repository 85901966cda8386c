/*
 * Groups one gf and one gg instance in a static StringCodec array.
 */
package com.google.android.gms.common;

final class ge {
    static final StringCodec[] certificates = new StringCodec[]{
            new gf(StringCodec.toBytes("")),
            new gg(StringCodec.toBytes(""))
    };
}
