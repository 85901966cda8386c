/*
 * Wraps a constructor-supplied byte array in ByteBlob, while getBytes returns StringCodec's
 * conversion of a constant string.
 */
package com.google.android.gms.common;

final class hn extends ByteBlob {

    hn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
