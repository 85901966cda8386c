package com.google.android.gms.common;

final class KeyCodecTwo extends ByteBlob {

    KeyCodecTwo(byte[] blob) {
        super(blob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
