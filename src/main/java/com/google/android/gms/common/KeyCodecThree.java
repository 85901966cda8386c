package com.google.android.gms.common;

final class KeyCodecThree extends ByteBlob {

    KeyCodecThree(byte[] blob) {
        super(blob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
