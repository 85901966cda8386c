/*
 * Entry keeping its constructor bytes; getBytes yields StringCodec's empty array.
 */
package com.google.android.gms.common;

final class is extends ByteBlob {

    is(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
