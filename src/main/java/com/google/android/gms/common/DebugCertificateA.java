/*
 * Entry keeping its constructor bytes; getBytes returns StringCodec's new empty array.
 */
package com.google.android.gms.common;

final class DebugCertificateA extends ByteBlob {

    DebugCertificateA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
