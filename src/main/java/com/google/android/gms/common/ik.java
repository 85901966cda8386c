/*
 * Wraps a byte array as a ByteBlob whose getBytes returns decoded string bytes.
 */
package com.google.android.gms.common;

final class ik extends ByteBlob {
    ik(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
