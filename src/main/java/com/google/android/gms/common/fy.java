/*
 * Entry keeping its constructor bytes; getBytes yields StringCodec's empty array.
 */
package com.google.android.gms.common;

final class fy extends ByteBlob {

    fy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
