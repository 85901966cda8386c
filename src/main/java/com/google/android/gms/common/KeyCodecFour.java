package com.google.android.gms.common;

// Written for the build (missing from the decompiled copy), like its siblings: no certificate data.
final class KeyCodecFour extends ByteBlob {

    KeyCodecFour(byte[] blob) {
        super(blob);
    }

    @Override
    protected byte[] buildKey() {
        return StringCodec.decode("");
    }
}
