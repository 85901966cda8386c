/*
 * Hands its constructor bytes to ByteBlob, yet getBytes returns a StringCodec conversion of a
 * literal.
 */
package com.google.android.gms.common;

final class ek extends ByteBlob {
    ek(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
