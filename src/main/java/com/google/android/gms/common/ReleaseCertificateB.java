package com.google.android.gms.common;

final class ReleaseCertificateB extends ByteBlob {

    ReleaseCertificateB(byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
