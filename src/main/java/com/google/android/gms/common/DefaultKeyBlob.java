package com.google.android.gms.common;

final class DefaultKeyBlob extends ByteBlob {
    DefaultKeyBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
