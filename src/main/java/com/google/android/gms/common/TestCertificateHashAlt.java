package com.google.android.gms.common;

final class TestCertificateHashAlt extends ByteBlob {

    TestCertificateHashAlt(final byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
