package com.google.android.gms.common;

final class DefaultKeyBlob extends ByteBlob {
    DefaultKeyBlob(byte[] signBlock) {
        super(signBlock);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
