package com.google.android.gms.common;

final class KeyCodecTableB {

    static final StringCodec[] codecs = {
            new KeyCodecThree(StringCodec.decode("")),
            new KeyCodecFour(StringCodec.decode("")),
    };

}
