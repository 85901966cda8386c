/*
 * Passes its bytes to ByteBlob, while getBytes recomputes its value from StringCodec.toBytes each
 * call.
 */
package com.google.android.gms.common;

final class au extends ByteBlob {

    au(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
