package com.google.android.gms.common;

final class KeyCodecOne extends ByteBlob {

    KeyCodecOne(byte[] blob) {
        super(blob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
