/*
 * Passes the constructor's bytes to ByteBlob, but getBytes overrides that and returns a
 * StringCodec conversion of a literal.
 */
package com.google.android.gms.common;

final class ec extends ByteBlob {
    ec(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
