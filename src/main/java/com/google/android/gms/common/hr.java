/*
 * Overrides getBytes to return bytes decoded from a constant string by StringCodec.toBytes.
 */
package com.google.android.gms.common;

final class hr extends ByteBlob {

    hr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
