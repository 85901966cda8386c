/*
 * Abstract root of the entry hierarchy, holding the static conversion helper that every entry's
 * getBytes calls.
 */
package com.google.android.gms.common;

/**
 * Base type of the certificate tables.
 */
abstract class StringCodec {

    /**
     * The tables pass their hidden certificate strings through here. The strings stay hidden:
     * this returns an empty array and turns nothing into bytes.
     */
    static byte[] toBytes(String s) {
        return new byte[0];
    }
}
