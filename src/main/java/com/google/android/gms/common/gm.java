package com.google.android.gms.common;

final class gm {
    /**
     * Shared static array; elements are built in declaration order at class initialization.
     */
    static final StringCodec[] certificates = {
        new gn(StringCodec.toBytes("")),
        new go(StringCodec.toBytes("")),
    };
}
