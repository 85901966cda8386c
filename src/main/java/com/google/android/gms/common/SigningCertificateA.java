package com.google.android.gms.common;

final class SigningCertificateA extends ByteBlob {

    SigningCertificateA(byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
