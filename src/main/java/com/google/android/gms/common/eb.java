/*
 * Passes the constructor's bytes to ByteBlob; getBytes ignores them and converts a constant
 * literal instead.
 */
package com.google.android.gms.common;

final class eb extends ByteBlob {
    eb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
