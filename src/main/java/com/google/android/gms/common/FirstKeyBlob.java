package com.google.android.gms.common;

final class FirstKeyBlob extends ByteBlob {
    FirstKeyBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
