/*
 * Hands the given bytes to ByteBlob, while its getBytes override supplies StringCodec-converted
 * literal bytes.
 */
package com.google.android.gms.common;

final class gg extends ByteBlob {

    gg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
