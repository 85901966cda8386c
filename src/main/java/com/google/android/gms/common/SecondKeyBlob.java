package com.google.android.gms.common;

final class SecondKeyBlob extends ByteBlob {
    SecondKeyBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
