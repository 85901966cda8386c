package com.google.android.gms.common;

/**
 * Base of the {@code StringCodec[]} tables. Both converters answer through {@code c_2.a(String)},
 * so they return an empty array too and decode nothing.
 */
abstract class StringCodec extends c_2 {

    static byte[] toBytes(String s) {
        return a(s);
    }

    static byte[] decode(String s) {
        return a(s);
    }
}
