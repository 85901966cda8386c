package com.google.android.gms.common;

final class ReleaseCertificateHash extends ByteBlob {

    ReleaseCertificateHash(final byte[] hash) {
        super(hash);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }

}
