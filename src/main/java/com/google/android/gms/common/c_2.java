package com.google.android.gms.common;

/**
 * Base type of the {@code c_2[]} certificate tables; {@link StringCodec} extends it.
 */
abstract class c_2 {

    /**
     * The tables pass their hidden certificate strings through here. The strings stay hidden:
     * this returns an empty array and turns nothing into bytes.
     */
    static byte[] a(String s) {
        return new byte[0];
    }
}
