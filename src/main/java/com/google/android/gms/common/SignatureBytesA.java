package com.google.android.gms.common;

final class SignatureBytesA extends ByteBlob {

    SignatureBytesA(byte[] blob) {
        super(blob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
