/*
 * ByteBlob subclass whose final getBytes returns StringCodec.toBytes output and does not use the
 * constructor argument.
 */
package com.google.android.gms.common;

final class ic extends ByteBlob {

    ic(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
