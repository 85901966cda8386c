/*
 * ByteBlob subclass whose getBytes override returns StringCodec.toBytes output and does not use
 * the constructor's array.
 */
package com.google.android.gms.common;

final class ia extends ByteBlob {

    ia(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
