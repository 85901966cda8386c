package com.google.android.gms.common;

final class SigningCertificateB extends ByteBlob {

    SigningCertificateB(byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
