/*
 * ByteBlob subclass; getBytes returns StringCodec.toBytes of a fixed literal and never reads the
 * constructor's array.
 */
package com.google.android.gms.common;

final class in extends ByteBlob {
    in(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
