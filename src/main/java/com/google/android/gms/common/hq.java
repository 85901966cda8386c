/*
 * Hands its byte array to ByteBlob; getBytes instead returns StringCodec.toBytes of a constant
 * string.
 */
package com.google.android.gms.common;

final class hq extends ByteBlob {

    hq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
