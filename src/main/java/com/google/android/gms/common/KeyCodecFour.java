package com.google.android.gms.common;

final class KeyCodecFour extends ByteBlob {

    KeyCodecFour(byte[] blob) {
        super(blob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
