package com.google.android.gms.common;

final class DebugCertificateA extends ByteBlob {

    DebugCertificateA(byte[] cert) {
        super(cert);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
