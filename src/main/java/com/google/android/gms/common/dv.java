/*
 * ByteBlob subclass whose getBytes override returns a conversion of a fixed string rather than the
 * bytes passed to the constructor.
 */
package com.google.android.gms.common;

final class dv extends ByteBlob {
    dv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
