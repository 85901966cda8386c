package com.google.android.gms.common;

final class KeyCodecTableB {

    static final StringCodec[] codecs = {
            new KeyCodecThree(StringCodec.toBytes("")),
            new KeyCodecFour(StringCodec.toBytes("")),
    };

}
