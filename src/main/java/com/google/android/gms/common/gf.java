/*
 * Passes its constructor bytes to ByteBlob and overrides getBytes to return StringCodec.toBytes
 * output.
 */
package com.google.android.gms.common;

final class gf extends ByteBlob {

    gf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }

}
