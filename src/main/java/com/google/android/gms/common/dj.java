/*
 * Entry keeping its constructor bytes; getBytes yields StringCodec's empty array.
 */
package com.google.android.gms.common;

final class dj extends ByteBlob {

    dj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
