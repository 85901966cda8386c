package com.google.android.gms.common;

final class DebugCertificateB extends ByteBlob {

    DebugCertificateB(byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
