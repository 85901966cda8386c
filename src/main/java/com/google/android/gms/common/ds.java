/*
 * Entry keeping its constructor bytes; getBytes yields StringCodec's empty array.
 */
package com.google.android.gms.common;

final class ds extends ByteBlob {

    ds(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
