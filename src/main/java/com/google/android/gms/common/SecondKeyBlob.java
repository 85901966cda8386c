package com.google.android.gms.common;

final class SecondKeyBlob extends ByteBlob {
    SecondKeyBlob(byte[] releaseBlob) {
        super(releaseBlob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
