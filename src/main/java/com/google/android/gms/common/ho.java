/*
 * Passes its byte array to ByteBlob and overrides getBytes to return bytes converted from a
 * constant string.
 */
package com.google.android.gms.common;

final class ho extends ByteBlob {

    ho(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
