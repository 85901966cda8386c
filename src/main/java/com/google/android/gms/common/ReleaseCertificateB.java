package com.google.android.gms.common;

// Written for the build (missing from the decompiled copy), like its siblings: no certificate data.
final class ReleaseCertificateB extends ByteBlob {

    ReleaseCertificateB(byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
