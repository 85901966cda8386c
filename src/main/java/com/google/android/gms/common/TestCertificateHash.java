package com.google.android.gms.common;

final class TestCertificateHash extends ByteBlob {

    TestCertificateHash(final byte[] hash) {
        super(hash);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
