/*
 * Entry that keeps its constructor bytes; getBytes returns StringCodec's new empty array.
 */
package com.google.android.gms.common;

final class SigningCertificateA extends ByteBlob {

    SigningCertificateA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
