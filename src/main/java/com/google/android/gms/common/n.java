/*
 * A ByteBlob subclass whose getBytes override builds its result from a string literal with
 * StringCodec.toBytes instead of reading the constructor array.
 */
package com.google.android.gms.common;

final class n extends ByteBlob {
    n(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
