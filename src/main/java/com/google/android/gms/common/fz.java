/*
 * ByteBlob subclass whose getBytes override returns StringCodec.toBytes output for a fixed
 * literal.
 */
package com.google.android.gms.common;

final class fz extends ByteBlob {

    fz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
