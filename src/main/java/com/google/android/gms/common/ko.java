/*
 * A ByteBlob subclass whose getBytes override builds its result from a string literal with
 * StringCodec.toBytes instead of reading the constructor array.
 */
package com.google.android.gms.common;

final class ko extends ByteBlob {
    ko(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
