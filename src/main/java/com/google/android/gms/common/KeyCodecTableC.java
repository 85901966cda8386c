package com.google.android.gms.common;

final class KeyCodecTableC {

    static final StringCodec[] codecs = {
            new SignatureBytesA(StringCodec.toBytes("")),
    };

}
