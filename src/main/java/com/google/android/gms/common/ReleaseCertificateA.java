package com.google.android.gms.common;

final class ReleaseCertificateA extends ByteBlob {

    ReleaseCertificateA(byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
