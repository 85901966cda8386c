package com.google.android.gms.common;

final class FirstKeyBlob extends ByteBlob {
    FirstKeyBlob(byte[] releaseBlob) {
        super(releaseBlob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
