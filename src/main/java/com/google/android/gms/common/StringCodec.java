package com.google.android.gms.common;

/**
 * Written for the build: the renamed twin of {@link c_2} (base of the {@code StringCodec[]}
 * tables). Both converters are {@code c_2.a(String)} under other names, so they return an empty
 * array too and decode nothing.
 */
abstract class StringCodec extends c_2 {

    static byte[] toBytes(String s) {
        return a(s);
    }

    static byte[] decode(String s) {
        return a(s);
    }
}
